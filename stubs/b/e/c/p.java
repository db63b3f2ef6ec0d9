// Stand-in for Gson as the app was built against it: every call is handed on to the real
// com.google.gson.Gson.
package b.e.c;

import b.e.c.c.a_2;
import b.e.c.d.b_2;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;

public final class p {
    public final Gson gson = new Gson();

    /** newJsonReader */
    public b_2 a(Reader reader) {
        return new b_2(reader);
    }

    /** newJsonWriter */
    public JsonWriter a(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** getAdapter */
    public Adapter a(a_2 typeToken) {
        return new Adapter(gson.getAdapter(typeToken.token));
    }

    /** toJson of JSON null */
    public void a(w jsonNull, JsonWriter writer) throws IOException {
        gson.toJson(JsonNull.INSTANCE, writer);
    }

    /** toJson of an object of the given type */
    public void a(Object src, Type type, JsonWriter writer) throws IOException {
        gson.toJson(src, type, writer);
    }

    /** A type adapter that reads through the wrapped reader. */
    public static final class Adapter {
        public final TypeAdapter<?> adapter;

        public Adapter(TypeAdapter<?> adapter) {
            this.adapter = adapter;
        }

        public Object a(b_2 reader) throws IOException {
            reader.setLenient(reader.c);
            return adapter.read(reader);
        }
    }
}
