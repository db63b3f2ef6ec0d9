// Stand-in for the AdMob client entry point as built: LY.a.c.a(context, adUnitId, options) gives
// a fresh native loader builder TY.
package b.e.b.a.e.a;

import android.content.Context;

public final class LY {

    public static final LY a = new LY();

    public final Factory c = new Factory();

    private LY() {
    }

    /** Makes loader builders. */
    public static final class Factory {

        private Factory() {
        }

        public TY a(Context context, String adUnitId, Ed options) {
            return new TY();
        }
    }
}
