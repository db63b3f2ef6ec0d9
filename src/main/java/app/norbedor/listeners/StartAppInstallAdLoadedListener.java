package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.R;
import com.sellania.cutecouples.android.app.norbedor.StartActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

/**
 * When a b.e.b.a.a.b.f object arrives through a(), this listener inflates google_native_banner as
 * a NativeAppInstallAdView. The StartActivity fills it, and it becomes the only child of the
 * activity's banner container.
 */
public class StartAppInstallAdLoadedListener implements b.e.b.a.a.b.f.a_2 {

    public final StartActivity activity;

    public StartAppInstallAdLoadedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.b.a.a.b.f appInstallAd) {
        NativeAppInstallAdView adView =
                (NativeAppInstallAdView)
                        activity.getLayoutInflater().inflate(R.layout.google_native_banner, null);
        StartActivity.populateAppInstallAdOf(activity, appInstallAd, adView);
        // Clearing first means a later delivery replaces the previous ad view instead of stacking
        // beside it.
        StartActivity.getBannerContainer(activity).removeAllViews();
        StartActivity.getBannerContainer(activity).addView(adView);

    }
}
