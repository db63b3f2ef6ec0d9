// Stand-in for the image loader as the app was built against it: c(context).a(url).a(imageView)
// downloads the image off the main thread and sets it on the view on the main thread. A failed load
// leaves the view as it was.
package b.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c_2 {
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public String url;

    /** The loader for a context. */
    public static c_2 c(Context context) {
        return new c_2();
    }

    /** The image to load. */
    public c_2 a(String url) {
        this.url = url;
        return this;
    }

    /** Loads the image into the view. */
    public void a(ImageView imageView) {
        String imageUrl = url;
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
            }
            if (bitmap != null) {
                Bitmap loaded = bitmap;
                new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(loaded));
            }
        });
    }
}
