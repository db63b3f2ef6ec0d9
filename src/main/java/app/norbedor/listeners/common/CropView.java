/*
 * Draws a bitmap at its natural size and reads touches in one of two modes that switchMode
 * toggles. In crop mode each DOWN or MOVE position is added to points and extends path, and the
 * traced outline is drawn in white over the bitmap; getPoints hands that same list to callers. In
 * erase mode a 40px round stroke with a CLEAR transfer mode is drawn straight into the bitmap, so
 * the pixels change in the object the view draws, not in a copy.
 */
package app.norbedor.listeners.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the photo to crop. In crop mode a finger traces the outline to keep; in erase mode it
 * clears the photo's pixels under it, so the erased part is gone from the crop too.
 */
public class CropView extends View {
    public final Bitmap bitmap;
    public final List<Point> points = new ArrayList<>();
    public final Path path = new Path();
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean eraseMode = false;
    public float lastX, lastY;

    public CropView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(5f);
        pathPaint.setColor(Color.WHITE);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeWidth(40f);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** The points traced in crop mode, in this view's coordinates. */
    public List<Point> getPoints() {
        return points;
    }

    /** Switches between crop mode and erase mode. */
    public void switchMode() {
        eraseMode = !eraseMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the view is exactly the bitmap's pixel size and a
        // touch at (x, y) lands on bitmap pixel (x, y).
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        canvas.drawPath(path, pathPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only DOWN and MOVE change anything; other actions are still consumed by returning true,
        // and returning true on DOWN is what keeps the later events of the gesture coming.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        if (eraseMode) {
            // Resetting the last point on DOWN makes the first drawLine a zero-length segment, a
            // round dot, instead of a line from where the previous stroke ended.
            if (action == MotionEvent.ACTION_DOWN) {
                lastX = x;
                lastY = y;
            }
            new Canvas(bitmap).drawLine(lastX, lastY, x, y, erasePaint);
            lastX = x;
            lastY = y;
        } else {
            // Points are never cleared here, so a second stroke adds to the same outline and is
            // joined to the first by a straight line.
            if (points.isEmpty()) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            points.add(new Point((int) x, (int) y));
        }
        invalidate();
        return true;
    }
}
