package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

/**
 * A click listener that asks the SaveImageActivity to share its current imagePath. The share goes
 * to the single app whose package name is passed in the call below.
 */
public class ShareFacebookListener implements View.OnClickListener {
    public final SaveImageActivity activity;

    public ShareFacebookListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage(activity,
                "com.facebook.katana", activity.imagePath);
    }
}
