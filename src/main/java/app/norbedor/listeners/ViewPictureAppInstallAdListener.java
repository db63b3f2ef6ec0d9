/*
 * Handles a delivered b.e.b.a.a.b.f for the picture screen. It inflates google_native_banner as a
 * NativeAppInstallAdView, lets ViewPictureActivity bind the delivered object to that view, and
 * makes the view the only child of the native banner container.
 */
package app.norbedor.listeners;


import com.sellania.cutecouples.android.app.norbedor.R;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class ViewPictureAppInstallAdListener implements b.e.b.a.a.b.f.a_2 {

    public final ViewPictureActivity activity;

    public ViewPictureAppInstallAdListener(ViewPictureActivity viewPictureActivity) {
        this.activity = viewPictureActivity;
    }

    @Override
    public void a(b.e.b.a.a.b.f nativeAppInstallAd) {
        NativeAppInstallAdView view = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.google_native_banner, null);

        ViewPictureActivity.bindInstallAdViewFor(activity, nativeAppInstallAd, view);
        // The container is cleared first, so a later delivery replaces the earlier view instead of
        // being added beside it.
        ViewPictureActivity.getNativeBannerContainer(this.activity).removeAllViews();
        ViewPictureActivity.getNativeBannerContainer(this.activity).addView(view);
    }
}
