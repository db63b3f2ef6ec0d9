// Stand-in for Gson's JsonSyntaxException as the app was built against it.
package b.e.c;

public class C extends RuntimeException {
    public C(Throwable cause) {
        super(cause);
    }
}
