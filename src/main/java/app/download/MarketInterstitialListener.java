/*
 * Handles Facebook interstitial ad events for the market activity. Once the ad has loaded it is
 * shown and the loading dialog dismissed. When the ad is dismissed, the dialog closes and the
 * activity finishes. A load error hands over to the activity's initAdLoader instead, and display,
 * click and impression events are ignored.
 */
package app.download;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class MarketInterstitialListener implements InterstitialAdListener {
    
    public final MarketActivity activity;

    public MarketInterstitialListener(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MarketActivity.getLoadingDialog(activity).dismiss();
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.initAdLoader();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Check if interstitialAd has been loaded successfully
        if (MarketActivity.getInterstitialAd(activity) == null || !MarketActivity.getInterstitialAd(activity).isAdLoaded()) {
            return;
        }
        // Show the ad
        try {
            // The dialog is dismissed only after show returns; if show throws, the error is
            // swallowed and the dialog stays open.
            MarketActivity.getInterstitialAd(activity).show();
            MarketActivity.getLoadingDialog(activity).dismiss();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
