// Stand-in for Gson's writer-for-appendable helper as the app was built against it: a Writer is
// used as it is.
package b.e.b.a.e.a;

import java.io.Writer;

public final class gW {
    public static Writer a(Writer writer) {
        return writer;
    }
}
