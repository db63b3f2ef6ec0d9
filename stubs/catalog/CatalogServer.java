// Stand-in for the more-apps catalog server, which can't be had here: a JDK HTTP server on
// 127.0.0.1 (any free port) that answers POST json_data/photography.php with photography.json of
// its folder and serves the icons that file names from icons/. "{base}" in the data file becomes
// this server's address. Runs and tests point the app at it by setting RetrofitClient.retrofit.
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CatalogServer {
    public final File folder;
    public final HttpServer server;

    public CatalogServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "image/png";
        if (path.equals("/json_data/photography.php") && exchange.getRequestMethod().equals("POST")) {
            String json = new String(Files.readAllBytes(new File(folder, "photography.json").toPath()), StandardCharsets.UTF_8);
            body = json.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else if (path.startsWith("/icons/")) {
            File icon = new File(new File(folder, "icons"), new File(path).getName());
            if (icon.isFile()) {
                body = Files.readAllBytes(icon.toPath());
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
