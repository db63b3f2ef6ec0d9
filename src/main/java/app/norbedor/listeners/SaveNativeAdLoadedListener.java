package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.R;
import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * When a b.e.b.a.a.b.j object arrives through a(), this listener inflates the ad_download_apply
 * layout as a UnifiedNativeAdView. The SaveImageActivity fills it, and it then replaces whatever
 * the activity's ad placeholder held.
 */
public class SaveNativeAdLoadedListener implements b.e.b.a.a.b.j.b_2 {

    public final SaveImageActivity activity;

    public SaveNativeAdLoadedListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.b.a.a.b.j unifiedNativeAd) {
        // Inflated with a null parent, so the root's layout attributes are dropped; addView below
        // gives it the placeholder's default params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_download_apply, null);
        SaveImageActivity.populateUnifiedAdViewOf(activity, unifiedNativeAd, adView);
        // Clearing first keeps a single ad view in the placeholder when loads repeat.
        SaveImageActivity.getAdPlaceholder(activity).removeAllViews();
        SaveImageActivity.getAdPlaceholder(activity).addView(adView);
    }
}
