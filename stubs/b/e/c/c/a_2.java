// Stand-in for Gson's TypeToken as the app was built against it: wraps the real one.
package b.e.c.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a_2 {
    public final TypeToken<?> token;

    public a_2(Type type) {
        token = TypeToken.get(type);
    }
}
