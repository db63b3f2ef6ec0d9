/*
 * Click handler bound to one ViewPictureActivity at construction; each click calls that activity's
 * showStickerDialog, whatever view was clicked.
 */
package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

/**
 * Opens the sticker dialog on this activity.
 */
public class PictureStickerClickListener implements View.OnClickListener {
    public final ViewPictureActivity activity;

    public PictureStickerClickListener(ViewPictureActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showStickerDialog();
    }
}
