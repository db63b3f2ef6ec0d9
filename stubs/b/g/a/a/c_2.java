// Stand-in for the sticker library's drawable sticker as the app was built against it.
package b.g.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class c_2 extends Sticker {
    public final Drawable drawable;

    public c_2(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
