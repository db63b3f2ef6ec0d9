/*
 * Handles a delivered b.e.b.a.a.b.j. It inflates ad_download_apply1 as a UnifiedNativeAdView, has
 * MainActivity fill the view through callPopulateAdmobAdExit, and makes the view the only child of
 * the exit placeholder.
 */
package app.norbedor.listeners;


import com.sellania.cutecouples.android.app.norbedor.MainActivity;
import com.sellania.cutecouples.android.app.norbedor.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainExitUnifiedAdListener implements b.e.b.a.a.b.j.b_2 {
    public final MainActivity activity;

    public MainExitUnifiedAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(b.e.b.a.a.b.j unifiedNativeAd) {
        UnifiedNativeAdView view = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_download_apply1, null);
        MainActivity.callPopulateAdmobAdExit(this.activity, unifiedNativeAd, view);
        // The placeholder is cleared first, so repeated deliveries leave a single view in it.
        MainActivity.getExitAdPlaceholder(this.activity).removeAllViews();
        MainActivity.getExitAdPlaceholder(this.activity).addView(view);
    }
}
