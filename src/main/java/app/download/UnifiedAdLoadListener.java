/*
 * When a() receives its argument, it inflates a fresh ad view, lets MarketActivity fill that view
 * from the argument, and then swaps the view in as the only child of the activity's ad
 * placeholder.
 */
package app.download;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;
import com.sellania.cutecouples.android.app.norbedor.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class UnifiedAdLoadListener implements b.e.b.a.a.b.j.b_2 {
    
    public final MarketActivity activity;

    public UnifiedAdLoadListener(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.b.a.a.b.j unifiedNativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_download_apply1, null);
        MarketActivity.populateAdViewFor(activity, unifiedNativeAd, adView);
        // Old views are cleared first, so repeated calls replace the shown view instead of
        // stacking new ones.
        MarketActivity.getAdPlaceholder(activity).removeAllViews();
        MarketActivity.getAdPlaceholder(activity).addView(adView);
    }
}
