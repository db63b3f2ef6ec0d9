/*
 * Handles a delivered b.e.b.a.a.b.f. It inflates google_native_banner as a NativeAppInstallAdView,
 * lets CropActivity bind the delivered object to that view, and makes the view the only child of
 * the activity's native banner container.
 */
package app.norbedor.listeners;


import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.sellania.cutecouples.android.app.norbedor.R;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class CropAppInstallAdListener implements b.e.b.a.a.b.f.a_2 {
    public final CropActivity activity;

    public CropAppInstallAdListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public void a(b.e.b.a.a.b.f nativeAppInstallAd) {
        NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.google_native_banner, null);
        CropActivity.bindAppInstallAdView(this.activity, nativeAppInstallAd, appInstallAdView);
        // The container is cleared first, so a later delivery replaces the earlier view instead of
        // being added beside it.
        CropActivity.getNativeBannerContainer(this.activity).removeAllViews();
        CropActivity.getNativeBannerContainer(this.activity).addView(appInstallAdView);
    }
}
