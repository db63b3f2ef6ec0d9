/*
 * Interstitial ad listener for ViewPictureActivity that shows the ad as soon as it loads and runs
 * the tagged navigation once the ad is dismissed. On a load error it calls activity.loadAdRequest
 * with the same tag. The displayed, click and impression callbacks are empty.
 */
package app.norbedor.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.sellania.cutecouples.android.app.norbedor.CreationActivity;
import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Drives the same tag-based navigation as PictureAdCloseListener, but from interstitial callbacks.
 */
public class PictureInterstitialListener implements InterstitialAdListener {
    public final ViewPictureActivity activity;
    /**
     * Tag from the caller, compared by reference in onInterstitialDismissed, so the same literal
     * constants must be passed.
     */
    public final String action;

    public PictureInterstitialListener(ViewPictureActivity act, String action) {
        this.activity = act;
        this.action = action;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The loading dialog is dismissed before branching, so it closes even when the tag matches
        // none of the four cases.
        ViewPictureActivity.getLoadingDialog(activity).dismiss();
        if (action == "aaa") {
            Intent intent1 = new Intent(activity, CreationActivity.class);
            activity.startActivity(intent1);
        } else if (action == "ccc") {
            // "ccc" needs both preview bitmaps; without them it only shows a toast, otherwise it
            // calls stickerView.a(true), opens SaveImageActivity and finishes this screen.
            if (CropActivity.cropPreviewBitmap == null || CropActivity.flipPreviewBitmap == null) {
                Toast.makeText(activity, "Image is not selected", Toast.LENGTH_SHORT).show();
                return;
            }
            ViewPictureActivity.stickerView.a(true);
            Intent intent1 = new Intent(activity, SaveImageActivity.class);
            activity.startActivity(intent1);
            activity.finish();
        } else if (action == "bbb") {
            activity.finish();
        } else if (action == "ddd") {
            // "ddd" launches the activity's pending intent for a result with request code 101.
            activity.startActivityForResult(ViewPictureActivity.getPendingIntent(activity), 101);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // loadAdRequest receives the same tag, so after a failure the activity's own handling of
        // that tag decides what follows.
        activity.loadAdRequest(action);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is read back from the activity rather than taken from the callback argument, and
        // shown only if it is present and loaded.
        if (ViewPictureActivity.getInterstitialAd(activity) != null && ViewPictureActivity.getInterstitialAd(activity).isAdLoaded()) {
            try {
                // show runs before dismiss, so the dialog closes only if show returns normally;
                // anything thrown by either call is caught here.
                ViewPictureActivity.getInterstitialAd(activity).show();
                ViewPictureActivity.getLoadingDialog(activity).dismiss();
            } catch(Throwable dd) {}
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
