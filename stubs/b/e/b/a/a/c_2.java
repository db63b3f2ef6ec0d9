// Stand-in for the AdMob native ad loader as built: new c_2(context, builder.X()), then a(request)
// loads. There is no ad server: a load answers "no fill" (the builder's b_2 gets a(3)) unless a
// test has called setFill(String). With a fill the unified listener gets an Ea if one was added,
// otherwise the app-install listener gets a V. Callbacks are posted to the main looper.
package b.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.e.b.a.a.b.f;
import b.e.b.a.a.b.j;
import b.e.b.a.e.a.Ea;
import b.e.b.a.e.a.TY;
import b.e.b.a.e.a.V;

public class c_2 {

    private static String fill;

    private final TY config;

    public c_2(Context context, TY config) {
        this.config = config;
    }

    /**
     * Test-only. A non-null text makes later loads succeed with an ad whose headline is that
     * text; null (the default) makes them fail.
     */
    public static void setFill(String fill) {
        c_2.fill = fill;
    }

    public void a(d_2 request) {
        final String filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled == null) {
                b_2 adListener = config.adListener();
                if (adListener != null) {
                    adListener.a(3);
                }
                return;
            }
            j.b_2 unifiedListener = config.unifiedListener();
            if (unifiedListener != null) {
                unifiedListener.a(new Ea(filled));
                return;
            }
            f.a_2 appInstallListener = config.appInstallListener();
            if (appInstallListener != null) {
                appInstallListener.a(new V(filled));
            }
        });
    }
}
