package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Handles com.facebook.ads native ad events for MainActivity. On a load error it calls the
 * activity's callLoadAdmobAd as the next step. On a load it populates the activity's native ad,
 * but only if the delivered ad is not invalidated. Click, impression and media events are ignored.
 */
public class MainAdListener implements NativeAdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        MainActivity.callLoadAdmobAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad.isAdInvalidated()) {
            return;
        }
        // These checks read the activity's stored ad, which need not be the Ad object handed to
        // this callback; it must be non-null and loaded.
        if (MainActivity.getNativeAd(activity) == null) {
            return;
        }
        if (MainActivity.getNativeAd(activity).isAdLoaded()) {
            MainActivity.callPopulateNativeAd(activity, MainActivity.getNativeAd(activity));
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
