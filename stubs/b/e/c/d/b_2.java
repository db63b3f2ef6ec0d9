// Stand-in for Gson's JsonReader as the app was built against it: the real JsonReader, with the
// lenient flag as the public field c that takes effect on the next peek or read.
package b.e.c.d;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class b_2 extends JsonReader {
    public boolean c;

    public b_2(Reader in) {
        super(in);
    }

    /** isLenient */
    public boolean s() {
        return c;
    }

    /** peek */
    public c_2 C() throws IOException {
        setLenient(c);
        try {
            return c_2.valueOf(peek().name());
        } catch (MalformedJsonException ex) {
            throw new e(ex.getMessage());
        }
    }
}
