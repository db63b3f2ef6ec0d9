/*
 * Supplies the 32 sticker images in stickerDrawables, one ImageView per index. Each image gets a
 * StickerClickListener that passes that sticker to ViewPictureActivity.
 */
package app.gallery.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sellania.cutecouples.android.app.norbedor.R;

public class StickerAdapter extends BaseAdapter {

    public Context context;

    public StickerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that StickerClickListener uses to reach the context.
     */
    public static Context getContext(StickerAdapter stickerAdapter) {
        return stickerAdapter.context;
    }

    @Override
    public int getCount() {
        // The count comes from the array length, so adding a drawable to stickerDrawables adds a
        // cell with no other change.
        return stickerDrawables.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StickerViewHolder holder;
        // A row is inflated only when there is no view to reuse. The holder is stored as the view
        // tag, so a reused row skips findViewById.
        if (view == null) {
            holder = new StickerViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.album_row, viewGroup, false);
            holder.image = view.findViewById(R.id.galleryImage);
            view.setTag(holder);
        } else {
            holder = (StickerViewHolder) view.getTag();
        }

        // The view id is replaced with the index (0 to 31). Later binds don't depend on the
        // original id, as they reach the view through the holder.
        holder.image.setId(i);
        holder.image.setBackgroundResource(stickerDrawables[i]);
        holder.image.setOnClickListener(new StickerClickListener(this, i));

        return view;
    }

    class StickerViewHolder {
        public ImageView image;

        public StickerViewHolder() {}
    }

    /**
     * Index i here is the position used by getView and StickerClickListener; the array is static,
     * so both read the same 32 ids.
     */
    public static Integer[] stickerDrawables = {R.drawable.str_1,
            R.drawable.str_2, R.drawable.str_3, R.drawable.str_4,
            R.drawable.str_5, R.drawable.str_6, R.drawable.str_7,
            R.drawable.str_8, R.drawable.str_9, R.drawable.str_10,
            R.drawable.str_11, R.drawable.str_12, R.drawable.str_13,
            R.drawable.str_14, R.drawable.str_15, R.drawable.str_16,
            R.drawable.str_17, R.drawable.str_18, R.drawable.str_19,
            R.drawable.str_20, R.drawable.str_21, R.drawable.str_22,
            R.drawable.str_23, R.drawable.str_24, R.drawable.str_25,
            R.drawable.str_26, R.drawable.str_27, R.drawable.str_28,
            R.drawable.str_29, R.drawable.str_30, R.drawable.str_31,
            R.drawable.str_32,
    };
}
