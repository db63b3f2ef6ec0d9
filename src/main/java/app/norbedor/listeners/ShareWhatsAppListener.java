package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

/**
 * A click listener that passes the SaveImageActivity's imagePath to its shareImage. The target is
 * limited to the package name written in the call below.
 */
public class ShareWhatsAppListener implements View.OnClickListener {

    public final SaveImageActivity activity;

    public ShareWhatsAppListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage(activity,
                "com.whatsapp", activity.imagePath);
    }
}
