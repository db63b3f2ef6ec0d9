// Stand-in for the AdMob native ad base as built: only its image type b_3 is used.
package b.e.b.a.a.b;

import android.graphics.drawable.Drawable;

public final class b_2 {

    private b_2() {
    }

    /** A native ad image: a() and the field b_4 give its drawable. */
    public static class b_3 {

        public final Drawable b_4;

        public b_3(Drawable drawable) {
            this.b_4 = drawable;
        }

        public Drawable a() {
            return b_4;
        }
    }
}
