// Stand-in for Gson's JsonNull as the app was built against it; p writes it as the real JsonNull.
package b.e.c;

public final class w {
    public static final w a = new w();
}
