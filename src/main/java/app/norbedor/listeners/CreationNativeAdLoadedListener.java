package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.CreationActivity;
import com.sellania.cutecouples.android.app.norbedor.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * When a b.e.b.a.a.b.j object arrives through a(), this listener inflates the ad_download_apply
 * layout as a UnifiedNativeAdView. The CreationActivity fills that view from the object, and it is
 * then swapped in as the only child of the activity's ad placeholder.
 */
public class CreationNativeAdLoadedListener implements b.e.b.a.a.b.j.b_2{

    public final CreationActivity activity;

    public CreationNativeAdLoadedListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.b.a.a.b.j unifiedNativeAd) {

        // With a null parent, the root's layout attributes are not turned into layout params;
        // addView below gives it the placeholder's defaults.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_download_apply, null);
        CreationActivity.populateUnifiedAdViewOf(activity, unifiedNativeAd, adView);

        // Clearing first keeps a single ad view in the placeholder when loads repeat.
        CreationActivity.getAdPlaceholder(activity).removeAllViews();
        CreationActivity.getAdPlaceholder(activity).addView(adView);
    }
}
