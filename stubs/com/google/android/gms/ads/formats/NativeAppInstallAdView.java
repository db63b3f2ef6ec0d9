// Stand-in for the AdMob NativeAppInstallAdView: keeps the asset views it is given and the
// app-install ad (b.e.b.a.a.b.f) bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

import b.e.b.a.a.b.f;

public class NativeAppInstallAdView extends NativeAdView {

    private f nativeAd;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(f nativeAd) {
        this.nativeAd = nativeAd;
    }
}
