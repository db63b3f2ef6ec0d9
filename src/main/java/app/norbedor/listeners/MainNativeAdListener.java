/*
 * Native ad listener for MainActivity's exit ad. On a load error it calls
 * MainActivity.callLoadAdmobAdExit. On a successful load it passes the activity's stored exit
 * native ad to callPopulateNativeAdExit. The media, click and impression callbacks are empty. Each
 * path goes through MainActivity static helpers that take the held activity as their shared state.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class MainNativeAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        MainActivity.callLoadAdmobAdExit(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // An invalidated ad is dropped, and nothing is populated for it.
        if (ad.isAdInvalidated()) {
            return;
        }
        // The ad is taken from getExitNativeAd rather than the callback argument, and only if loaded.
        if (MainActivity.getExitNativeAd(activity) != null && MainActivity.getExitNativeAd(activity).isAdLoaded()) {
            MainActivity.callPopulateNativeAdExit(activity, MainActivity.getExitNativeAd(activity));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
