// Stand-in for the AdMob interstitial as built. a(String) sets the unit id, a(b_2) the listener,
// a() says whether an ad is loaded; the public field a is the loader: a.a(request) loads, a.c()
// shows. There is no ad server: a load answers "no fill" (listener a(3)) unless a test has called
// setFill(true), then it calls d(). Showing plays e() (opened) then a() (closed). Callbacks are
// posted to the main looper and go to the listener set at delivery time.
package b.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i_2 {

    private static boolean fill;

    public final Loader a = new Loader(this);

    private b_2 listener;
    private boolean loaded;

    public i_2(Context context) {
    }

    /** Test-only. true makes later loads succeed; false (the default) makes them fail. */
    public static void setFill(boolean fill) {
        i_2.fill = fill;
    }

    /** Sets the ad unit id; with no ad server, it is not used. */
    public void a(String adUnitId) {
    }

    public boolean a() {
        return loaded;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Loads and shows the ad of its owner. */
    public static final class Loader {

        private final i_2 owner;

        private Loader(i_2 owner) {
            this.owner = owner;
        }

        public void a(d_2.Data request) {
            final boolean filled = fill;
            post(() -> {
                owner.loaded = filled;
                b_2 current = owner.listener;
                if (current == null) {
                    return;
                }
                if (filled) {
                    current.d();
                } else {
                    current.a(3);
                }
            });
        }

        /** Shows a loaded ad once; does nothing when none is loaded. */
        public void c() {
            if (!owner.loaded) {
                return;
            }
            owner.loaded = false;
            post(() -> {
                b_2 current = owner.listener;
                if (current != null) {
                    current.e();
                }
            });
            post(() -> {
                b_2 current = owner.listener;
                if (current != null) {
                    current.a();
                }
            });
        }
    }
}
