// Stand-in for Gson's JsonIOException as the app was built against it.
package b.e.c;

public class v extends RuntimeException {
    public v(String message) {
        super(message);
    }

    public v(Throwable cause) {
        super(cause);
    }
}
