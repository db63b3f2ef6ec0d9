// Stand-in for Gson's MalformedJsonException as the app was built against it.
package b.e.c.d;

import java.io.IOException;

public class e extends IOException {
    public e(String message) {
        super(message);
    }
}
