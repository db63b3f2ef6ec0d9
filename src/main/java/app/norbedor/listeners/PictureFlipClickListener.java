/*
 * Click handler for the flip action. It resets the main image to full opacity, then opens the flip
 * options only if both CropActivity preview bitmaps exist, and otherwise shows a toast.
 */
package app.norbedor.listeners;

import android.view.View;
import android.widget.Toast;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class PictureFlipClickListener implements View.OnClickListener {
    public final ViewPictureActivity activity;

    public PictureFlipClickListener(ViewPictureActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // Alpha is reset before the check, so it happens even when no photo is selected.
        ViewPictureActivity.mainImageView.setAlpha(1f);
        if (CropActivity.cropPreviewBitmap == null || CropActivity.flipPreviewBitmap == null) {
            Toast.makeText(activity, "Select Photo......", Toast.LENGTH_SHORT).show();
        } else {
            ViewPictureActivity.showFlipOptionsFor(activity);
        }
    }
}
