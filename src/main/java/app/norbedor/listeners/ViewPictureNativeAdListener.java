/*
 * Handles the picture screen's native ad from the Facebook ads library. On error it logs the
 * message under the tag fb_error and falls back to loadAppInstallAd. On load it binds the ad only
 * if it is the same object the activity holds.
 */
package app.norbedor.listeners;

import android.util.Log;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class ViewPictureNativeAdListener implements NativeAdListener {

    public final ViewPictureActivity activity;

    public ViewPictureNativeAdListener(ViewPictureActivity viewPictureActivity) {
        this.activity = viewPictureActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Exceptions from the logging or from the fallback load are swallowed, so this callback
        // does not throw.
        try {
            Log.e("fb_error", " " + adError.getErrorMessage());
            this.activity.loadAppInstallAd();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check drops callbacks for any ad the activity no longer references.
        if (ViewPictureActivity.getNativeBannerAd(this.activity) != null && ViewPictureActivity.getNativeBannerAd(this.activity) == ad) {
            ViewPictureActivity.bindBannerAdFor(activity, ViewPictureActivity.getNativeBannerAd(activity));
        }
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
