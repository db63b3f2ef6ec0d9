package app.norbedor.listeners;

import android.util.Log;

import com.sellania.cutecouples.android.app.norbedor.StartActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Handles com.facebook.ads native banner events for a StartActivity. A load error is logged under
 * the fb_error tag, then the activity's loadAppInstallAd runs. A load fills the banner only for
 * the ad the activity currently holds. Click, impression and media events do nothing.
 */
public class StartNativeAdLoadedListener implements NativeAdListener {
    public final StartActivity activity;

    public StartNativeAdLoadedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Any Exception from logging or from loadAppInstallAd is swallowed here.
        try {
            Log.e("fb_error", " " + adError.getErrorMessage());
            activity.loadAppInstallAd();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity test drops load events from any Ad object other than the one the activity
        // now stores.
        if (StartActivity.getNativeBannerAd(activity) == null ||
                StartActivity.getNativeBannerAd(activity) != ad) {
            return;
        }
        StartActivity.populateFacebookBannerOf(activity, StartActivity.getNativeBannerAd(activity));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
