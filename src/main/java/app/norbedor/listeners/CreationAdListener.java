/*
 * Handles native ad events from com.facebook.ads for a CreationActivity. A load error goes to the
 * activity's handleAdError, and a successful load fills the activity's native ad view. Click,
 * impression and media events are ignored.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.CreationActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class CreationAdListener implements NativeAdListener {

    public final CreationActivity activity;

    public CreationAdListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        CreationActivity.handleAdError(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad.isAdInvalidated()) {
            return;
        }
        // Both this check and the isAdLoaded check below read the activity's stored native ad, not
        // the Ad passed in. Populating needs that stored ad to exist and report loaded.
        if (CreationActivity.getNativeAd(activity) == null) {
            return;
        }
        if (CreationActivity.getNativeAd(activity).isAdLoaded()) {
            CreationActivity.populateNativeAdOf(activity, CreationActivity.getNativeAd(activity));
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
