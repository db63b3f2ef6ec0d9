package app.norbedor.listeners;

import android.content.Intent;

import com.sellania.cutecouples.android.app.norbedor.StartActivity;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Handles com.facebook.ads interstitial events for a StartActivity. A load shows the activity's
 * stored interstitial and closes the loading dialog. Dismissing the ad closes the dialog and opens
 * ViewPictureActivity, and a load error calls loadAdmobInterstitial on the activity. Display,
 * click and impression events do nothing.
 */
public class StartInterstitialListener implements InterstitialAdListener {

    public final StartActivity activity;

    public StartInterstitialListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        StartActivity.getLoadingDialog(activity).dismiss();
        Intent intentSetting = new Intent(activity, ViewPictureActivity.class);
        activity.startActivity(intentSetting);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.loadAdmobInterstitial();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad shown is the activity's stored interstitial, not the Ad handed to this callback.
        // It must be non-null and loaded.
        if (StartActivity.getFacebookInterstitial(activity) != null) {
            if (StartActivity.getFacebookInterstitial(activity).isAdLoaded()) {
                // A Throwable from show() is swallowed and skips the dismiss, leaving the loading
                // dialog open.
                try {
                    StartActivity.getFacebookInterstitial(activity).show();
                    StartActivity.getLoadingDialog(activity).dismiss();
                } catch (Throwable ignore) {
                }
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
