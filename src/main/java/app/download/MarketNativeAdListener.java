/*
 * Receives Facebook native ad events for the market activity. A loaded ad goes to
 * showFacebookAdFor only when it is still valid and the activity's stored native ad reports that
 * it has loaded. A load error calls loadNativeAdFor, and media, click and impression events are
 * ignored.
 */
package app.download;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class MarketNativeAdListener implements NativeAdListener {
    
    public final MarketActivity activity;

    public MarketNativeAdListener(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A load error falls back to the AdMob native ad, whose errors are ignored.
        MarketActivity.loadNativeAdFor(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad.isAdInvalidated())
            return;
        // This checks and shows the activity's own stored native ad, not the ad passed in.
        if (null != MarketActivity.getNativeAd(activity) && MarketActivity.getNativeAd(activity).isAdLoaded()) {
            MarketActivity.showFacebookAdFor(activity, MarketActivity.getNativeAd(activity));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
