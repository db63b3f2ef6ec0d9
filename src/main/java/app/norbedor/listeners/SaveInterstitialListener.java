package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.norbedor.listeners.common.AdGate;

/**
 * Handles com.facebook.ads interstitial events for a SaveImageActivity. When the interstitial
 * loads, it is shown and the loading dialog closes. Dismissing the ad closes the dialog and
 * finishes the activity, and a load error calls the activity's loadInterstitial.
 */
public class SaveInterstitialListener implements InterstitialAdListener {

    public final SaveImageActivity activity;

    public SaveInterstitialListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SaveImageActivity.getLoadingDialog(activity).dismiss();
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.loadInterstitial();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad shown is the shared static AdGate.facebookInterstitial, not the Ad passed in. If
        // that field is null, nothing is shown and the dialog stays open.
        if (AdGate.facebookInterstitial == null) {
            return;
        }
        if (AdGate.facebookInterstitial.isAdLoaded()) {
            // Any Throwable from show() is swallowed; the dismiss below is then skipped and the
            // dialog stays open.
            try {
                AdGate.facebookInterstitial.show();
                SaveImageActivity.getLoadingDialog(activity).dismiss();
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
