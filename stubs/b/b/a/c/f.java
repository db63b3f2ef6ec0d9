// Stand-in for the ads SDK's checks and logging as the app was built against them.
package b.b.a.c;

import android.util.Log;

public final class f {
    public static final String TAG = "Ads";

    /** Throws with the given message when the object is null. */
    public static <T> T a(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

    /** Logs an error. */
    public static void c(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** Logs a warning. */
    public static void d(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
