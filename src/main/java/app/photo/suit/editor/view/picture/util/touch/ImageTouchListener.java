/*
 * Drags a view with one finger and zooms it with two by setting its translation and scale. Gesture
 * start values are kept in fields, and each MOVE is computed from them rather than from the
 * previous event. One finger: translation = start translation + raw movement since the start
 * point. Two or more: scale = start scale × current spacing / spacing when the second finger went
 * down, e.g. 1.0 × 300 / 150 gives 2.0. X and Y are always scaled by the same factor.
 */
package app.photo.suit.editor.view.picture.util.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched photo with one finger and zooms it with two, through the view's translation
 * and scale.
 */
public class ImageTouchListener implements View.OnTouchListener {
    public float startX, startY, startTranslationX, startTranslationY;
    public float startDistance, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                startY = event.getRawY();
                startTranslationX = view.getTranslationX();
                startTranslationY = view.getTranslationY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen drags from here on.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                // Raw coordinates are only given for the pointer that is lifting, so the other
                // finger's screen position is rebuilt as raw minus local plus that finger's local
                // position; the drag then restarts from the current translation with no jump.
                startX = event.getRawX() - event.getX() + event.getX(remaining);
                startY = event.getRawY() - event.getY() + event.getY(remaining);
                startTranslationX = view.getTranslationX();
                startTranslationY = view.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // A start spacing of zero would divide by zero, so scaling waits until a
                    // non-zero spacing has been recorded.
                    if (startDistance > 0) {
                        float scale = startScale * distance(event) / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    view.setTranslationX(startTranslationX + event.getRawX() - startX);
                    view.setTranslationY(startTranslationY + event.getRawY() - startY);
                }
                break;
        }
        return true;
    }

    /**
     * Spacing between pointers 0 and 1 in the view's local coordinates; the event must hold at
     * least two pointers.
     */
    public static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
