/*
 * Click handler that calls ViewPictureActivity's static showPhotoSourceDialogFor for the held
 * activity, with no checks of its own.
 */
package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class PicturePhotoClickListener implements View.OnClickListener {

    public final ViewPictureActivity activity;

    public PicturePhotoClickListener(ViewPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewPictureActivity.showPhotoSourceDialogFor(activity);
    }
}
