/*
 * On click, asks the SaveImageActivity to share its imagePath with the package named in the call.
 * If that call throws, it shows a toast asking the user to install the app.
 */
package app.norbedor.listeners;

import android.view.View;
import android.widget.Toast;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

public class ShareInstagramListener implements View.OnClickListener {

    public final SaveImageActivity activity;

    public ShareInstagramListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only an Exception thrown out of shareImage itself reaches this catch; a failure handled
        // inside shareImage never shows this toast.
        try {
            activity.shareImage(
                    activity,
                    "com.instagram.android", activity.imagePath);
        } catch (Exception ignore) {

            Toast.makeText(activity, "Please Install Instagram",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
