/*
 * Handles the crop screen's done button. With a network connection it calls
 * showLoadingAndInterstitial and returns without finishing here. Offline, it builds the cropped
 * bitmap when both static fields are set and then finishes with RESULT_OK.
 */
package app.norbedor.listeners;

import android.app.Activity;
import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;

import app.norbedor.listeners.common.AdGate;

public class CropDoneClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropDoneClickListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public void onClick(View view) {
        if (AdGate.isNetworkAvailable(this.activity)) {
            this.activity.showLoadingAndInterstitial();
            return;
        }
        if (CropActivity.scaledBitmap != null && CropActivity.cropView != null) {
            this.activity.buildCroppedBitmap();
        }
        // RESULT_OK is set even when no bitmap was built because a field was null.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
