/*
 * A sideways-scrolling row of items. setAdapter builds one child view for every adapter item up
 * front, with no view recycling. onMeasure gives each child its natural width and caps its height
 * at this view's height. onLayout places the children edge to edge from x = 0, so the row can be
 * wider than the view. onTouchEvent scrolls the row by moving the view's scrollX, and counts a
 * gesture that barely moved as a tap on whichever child lies under the finger.
 */
package com.sellania.cutecouples.android.app.norbedor.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's items out in one row that scrolls sideways with a finger, and reports a tap on
 * an item through the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    /**
     * The adapter whose items are shown here; it is read again on a tap to get the item id.
     */
    public ListAdapter adapter;
    /**
     * X of the finger when the gesture began (used to tell a tap from a drag) and at the last move
     * (used to compute each scroll step).
     */
    public float downX, lastX;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Old children are dropped and the scroll is reset to the start, so a second adapter never
        // shows leftovers or an offset row. Children are added with addViewInLayout, which asks
        // for no layout, so one requestLayout is made after the loop.
        removeAllViewsInLayout();
        scrollTo(0, 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                // A child without params fills the row's height and takes its own width.
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, params, true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        // This view keeps no selection, so there is never a selected view and setSelection ignores
        // its position.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec UNSPECIFIED has size 0 and mode UNSPECIFIED, so children pick their own width;
        // height may be at most this view's measured height.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.UNSPECIFIED, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children widths 60 and 80 give spans [0,60) and [60,140); the row's right edge is
            // later read as the content width.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int contentWidth = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
                int maxScroll = Math.max(0, contentWidth - getWidth());
                // The scroll moves by the finger's step and is held between 0 and content width
                // minus view width. For example, content 400 and view width 300 give a maximum of
                // 100; from scroll 90, a 20 px move left asks for 110, and the scroll stops at
                // 100.
                int scroll = (int) Math.min(maxScroll, Math.max(0, getScrollX() + lastX - event.getX()));
                scrollTo(scroll, 0);
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // A release counts as a tap only if the finger ended within touch slop of where it
                // went down. Adding scrollX turns the touch x into row coordinates to match the
                // children's bounds.
                if (Math.abs(event.getX() - downX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    float x = event.getX() + getScrollX();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (x >= child.getLeft() && x < child.getRight()) {
                            performItemClick(child, i, adapter.getItemId(i));
                            break;
                        }
                    }
                }
                break;
        }
        // Every event is consumed, so this view keeps the whole gesture and the move and up events
        // reach it.
        return true;
    }
}
