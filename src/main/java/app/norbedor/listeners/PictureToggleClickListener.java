package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class PictureToggleClickListener implements View.OnClickListener {
    public final ViewPictureActivity activity;

    public PictureToggleClickListener(ViewPictureActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // The stored flag is toggled, and the new value is then passed to stickerView.a.
        ViewPictureActivity.setStickerLocked(activity, !ViewPictureActivity.isStickerLocked(activity));
        ViewPictureActivity.stickerView.a(ViewPictureActivity.isStickerLocked(activity));
    }
}
