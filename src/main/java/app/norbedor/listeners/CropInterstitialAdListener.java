/*
 * Handles the crop screen's interstitial from the Facebook ads library. A load error falls back to
 * loadAdMobInterstitial. A successful load shows the ad and closes the loading dialog. Dismissing
 * the ad builds the cropped bitmap when both static fields are set, then finishes with RESULT_OK.
 * Click, display and impression events are ignored.
 */
package app.norbedor.listeners;

import android.app.Activity;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class CropInterstitialAdListener implements InterstitialAdListener {

    public final CropActivity activity;

    public CropInterstitialAdListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.activity.loadAdMobInterstitial();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A load callback is ignored unless the activity still holds an interstitial and that
        // interstitial reports itself as loaded.
        if (CropActivity.getInterstitialAd(activity) != null && CropActivity.getInterstitialAd(activity).isAdLoaded()) {
            // Any Throwable from show() is swallowed. Because dismiss comes after show, a failed
            // show leaves the loading dialog open.
            try {
                CropActivity.getInterstitialAd(activity).show();
                CropActivity.getLoadingDialog(activity).dismiss();
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        CropActivity.getLoadingDialog(activity).dismiss();
        if (CropActivity.scaledBitmap != null && CropActivity.cropView != null) {
            this.activity.buildCroppedBitmap();
        }
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
