// Stand-in for the sticker library's base sticker: something of a given size drawn at its
// matrix's place on a StickerView.
package b.g.a.a;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker in its own coordinates, from (0,0) to (width,height). */
    public abstract void draw(Canvas canvas);
}
