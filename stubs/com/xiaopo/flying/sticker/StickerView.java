// Stand-in for the sticker library's StickerView as the app was built against it: draws its
// children, then its stickers on top. a(sticker) adds one in the middle; a(true) locks it (no
// selection border, touches pass through), a(false) lets a finger select and drag a sticker.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import b.g.a.a.Sticker;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public final List<Sticker> stickers = new ArrayList<>();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Sticker selected;
    public boolean locked;
    public float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.WHITE);
    }

    /** Adds a sticker in the middle of the view and selects it. */
    public void a(Sticker sticker) {
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        selected = sticker;
        invalidate();
    }

    /** Sets the locked flag. */
    public void a(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            if (!locked && sticker == selected) {
                canvas.drawRect(0, 0, sticker.getWidth(), sticker.getHeight(), borderPaint);
            }
            canvas.restore();
        }
    }

    /** The top-most sticker under the point, or null. */
    public Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            Matrix inverse = new Matrix();
            sticker.matrix.invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            if (new RectF(0, 0, sticker.getWidth(), sticker.getHeight()).contains(point[0], point[1])) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && stickerAt(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected = stickerAt(event.getX(), event.getY());
                invalidate();
                if (selected == null) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected != null) {
                    selected.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
