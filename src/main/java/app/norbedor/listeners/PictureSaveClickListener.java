/*
 * Save button handler. It takes a screenshot through ViewPictureActivity, restores the main image
 * to full opacity and sets the ad tag to "ccc". With a network it passes that tag to
 * showLoadingInterstitial. Offline it goes straight to SaveImageActivity, but only when both
 * preview bitmaps exist.
 */
package app.norbedor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.norbedor.listeners.common.AdGate;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class PictureSaveClickListener implements View.OnClickListener {

    public final ViewPictureActivity activity;
    public PictureSaveClickListener(ViewPictureActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        ViewPictureActivity.saveScreenshotFor(activity);
        ViewPictureActivity.mainImageView.setAlpha(1f);
        // The tag is stored on the activity and read back just below, so the value passed on is
        // always "ccc".
        ViewPictureActivity.setAdTag(activity, "ccc");

        boolean isInterstitialEnabled = AdGate.isNetworkAvailable(activity);
        if (isInterstitialEnabled) {
            activity.showLoadingInterstitial(ViewPictureActivity.getAdTag(activity));
        } else {
            // The offline path keeps the same rule as the "ccc" branches: both CropActivity
            // preview bitmaps must be set, otherwise only a toast is shown.
            if ((CropActivity.cropPreviewBitmap == null) || (CropActivity.flipPreviewBitmap == null)) {
                Toast.makeText(activity, "Image is not selected", Toast.LENGTH_SHORT).show();
            } else {
                // stickerView.a(true) runs before SaveImageActivity starts, and this screen is
                // finished afterwards.
                ViewPictureActivity.stickerView.a(true);
                Intent intent1 = new Intent(activity, SaveImageActivity.class);
                activity.startActivity(intent1);
                activity.finish();
            }
        }
    }
}
