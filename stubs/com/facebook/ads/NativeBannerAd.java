// Stand-in for the Audience Network NativeBannerAd: a NativeAdBase registered with an icon view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Shows the loaded ad's drawable on the icon view. Clicks are not wired. */
    public void registerViewForInteraction(View view, AdIconView adIconView,
            List<View> clickableViews) {
        showImage(adIconView);
    }
}
