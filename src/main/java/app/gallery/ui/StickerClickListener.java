/*
 * On a sticker tap, loads that sticker's drawable through the adapter's context and wraps it in
 * c_2. It passes the result to ViewPictureActivity.stickerView and closes
 * ViewPictureActivity.dialog_emoji.
 */
package app.gallery.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import b.g.a.a.c_2;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class StickerClickListener implements View.OnClickListener {

    public final int position;
    public final StickerAdapter owner;

    public StickerClickListener(StickerAdapter stickerAdapter, int position) {
        this.owner = stickerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Drawable drawable = StickerAdapter.getContext(owner).getResources().getDrawable(StickerAdapter.stickerDrawables[position]);
        // Both are static fields of ViewPictureActivity, so they must be set before any sticker is
        // tapped.
        ViewPictureActivity.stickerView.a(new c_2(drawable));
        ViewPictureActivity.dialog_emoji.dismiss();
    }
}
