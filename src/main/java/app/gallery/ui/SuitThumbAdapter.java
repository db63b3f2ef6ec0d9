/*
 * Fills a grid or list with 20 suit thumbnails from thumbDrawables, building a plain ImageView per
 * cell in code instead of inflating a layout.
 */
package app.gallery.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sellania.cutecouples.android.app.norbedor.R;

public class SuitThumbAdapter extends BaseAdapter {
    public Context context;

    public SuitThumbAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return thumbDrawables.length;
    }

    @Override
    public Object getItem(int i) {
        // Callers get null for every item and 0 for every id, so a position is the only handle on
        // a cell.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageView imageView;
        // A view is built only when none is passed in for reuse. A reused one is cast straight to
        // ImageView, which holds because getView here only returns ImageViews.
        if (view == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The 8 passed here is in pixels, not dp, so the visual gap shrinks on denser screens.
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) view;
        }
        imageView.setImageResource(thumbDrawables[i]);
        return imageView;
    }

    public static Integer[] thumbDrawables = {R.drawable.thumb_suit_1, R.drawable.thumb_suit_2,
            R.drawable.thumb_suit_3, R.drawable.thumb_suit_4,
            R.drawable.thumb_suit_5, R.drawable.thumb_suit_6,
            R.drawable.thumb_suit_7, R.drawable.thumb_suit_8,
            R.drawable.thumb_suit_9, R.drawable.thumb_suit_10,
            R.drawable.thumb_suit_11, R.drawable.thumb_suit_12,
            R.drawable.thumb_suit_13, R.drawable.thumb_suit_14,
            R.drawable.thumb_suit_15, R.drawable.thumb_suit_16,
            R.drawable.thumb_suit_17, R.drawable.thumb_suit_18,
            R.drawable.thumb_suit_19, R.drawable.thumb_suit_20
    };

    /**
     * Holds the same count as thumbDrawables, 20, so index i of a thumbnail cell is also a valid
     * index here.
     */
    public static Integer[] suitDrawables = {R.drawable.suit_1, R.drawable.suit_2,
            R.drawable.suit_3, R.drawable.suit_4,
            R.drawable.suit_5, R.drawable.suit_6,
            R.drawable.suit_7, R.drawable.suit_8,
            R.drawable.suit_9, R.drawable.suit_10,
            R.drawable.suit_11, R.drawable.suit_12,
            R.drawable.suit_13, R.drawable.suit_14,
            R.drawable.suit_15, R.drawable.suit_16,
            R.drawable.suit_17, R.drawable.suit_18,
            R.drawable.suit_19, R.drawable.suit_20
    };
}
