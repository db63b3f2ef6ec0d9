package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Handles com.facebook.ads native ad events for SaveImageActivity. A load error calls
 * triggerAdmobLoad on the activity. A load fills the activity's ad view only when the delivered ad
 * is not invalidated and the activity's stored ad is non-null and loaded. Clicks, impressions and
 * media downloads are ignored.
 */
public class SaveAdListener implements NativeAdListener {

    public final SaveImageActivity activity;

    public SaveAdListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        SaveImageActivity.triggerAdmobLoad(activity);

    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad.isAdInvalidated()) {
            return;
        }
        if (SaveImageActivity.getNativeAd(activity) == null) {
            return;
        }
        if (SaveImageActivity.getNativeAd(activity).isAdLoaded()) {
            SaveImageActivity.populateFacebookAdOf(activity, SaveImageActivity.getNativeAd(activity));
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
