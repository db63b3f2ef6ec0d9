// Stand-in for the sticker library's text sticker as the app was built against it: the text q,
// drawn with paint m in layout o, over background n, inside the box l.
package b.g.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class j extends Sticker {
    /** text */
    public CharSequence q = "";
    /** text paint */
    public final TextPaint m = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /** the box the text must fit */
    public final Rect l;
    /** background */
    public Drawable n = new ColorDrawable(Color.TRANSPARENT);
    /** laid-out text */
    public StaticLayout o;
    /** alignment */
    public Layout.Alignment p = Layout.Alignment.ALIGN_CENTER;
    /** max and min text size in px */
    public float r, s;
    /** line spacing multiplier and extra */
    public float t = 1f, u = 0f;

    public j(Context context) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        l = new Rect(0, 0, (int) (300 * density), (int) (120 * density));
        r = 32 * density;
        s = 12 * density;
        m.setTextSize(r);
        m.setColor(Color.BLACK);
    }

    /** Height of the text laid out at this width and size. */
    public int a(CharSequence text, int width, float size) {
        TextPaint paint = new TextPaint(m);
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, p, t, u, true).getHeight();
    }

    @Override
    public int getWidth() {
        return l.width();
    }

    @Override
    public int getHeight() {
        return l.height();
    }

    @Override
    public void draw(Canvas canvas) {
        n.setBounds(l);
        n.draw(canvas);
        if (o == null) {
            o = new StaticLayout(q, m, l.width(), p, t, u, true);
        }
        canvas.save();
        canvas.clipRect(l);
        canvas.translate(l.left, l.top + (l.height() - o.getHeight()) / 2f);
        o.draw(canvas);
        canvas.restore();
    }
}
