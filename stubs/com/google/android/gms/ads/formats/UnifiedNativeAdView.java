// Stand-in for the AdMob UnifiedNativeAdView: keeps the asset views it is given and the unified
// ad (b.e.b.a.a.b.j) bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.e.b.a.a.b.j;

public class UnifiedNativeAdView extends NativeAdView {

    private View priceView;
    private View storeView;
    private MediaView mediaView;
    private j nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(j nativeAd) {
        this.nativeAd = nativeAd;
    }
}
