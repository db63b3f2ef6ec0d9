package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

/**
 * A click listener that has the SaveImageActivity share its current imagePath. Only the app with
 * the package name given in the call below can receive it.
 */
public class ShareMessengerListener implements View.OnClickListener {

    public final SaveImageActivity activity;

    public ShareMessengerListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage(activity,
                "com.facebook.orca", activity.imagePath);
    }
}
