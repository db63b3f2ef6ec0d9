// Stand-in for the Audience Network NativeAd: a NativeAdBase registered with media and icon views.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Shows the loaded ad's drawable on the media and icon views. Clicks are not wired. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
            List<View> clickableViews) {
        showImage(mediaView);
        showImage(adIconView);
    }
}
