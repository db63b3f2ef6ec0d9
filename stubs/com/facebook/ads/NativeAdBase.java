// Stand-in for the Audience Network NativeAdBase: what NativeAd and NativeBannerAd share.
// There is no ad server: a load answers "no fill" unless a test has called setFill(String).
// Callbacks are posted to the main looper and go to the listener set at delivery time.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public abstract class NativeAdBase implements Ad {

    private static String fill;

    private NativeAdListener listener;
    private String loadedFill;
    private Drawable image;

    protected NativeAdBase(Context context, String placementId) {
    }

    /**
     * Test-only. A non-null text makes later loads succeed with that text as advertiser name;
     * null (the default) makes them fail with "No fill".
     */
    public static void setFill(String fill) {
        NativeAdBase.fill = fill;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String requested = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (requested != null) {
                loadedFill = requested;
                image = new ColorDrawable(Color.GRAY);
            }
            NativeAdListener current = listener;
            if (current == null) {
                return;
            }
            if (requested != null) {
                current.onAdLoaded(this);
            } else {
                current.onError(this, new AdError("No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loadedFill != null;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    /** Nothing is held for registered views, so there is nothing to release. */
    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return loadedFill;
    }

    public String getAdBodyText() {
        return loadedFill == null ? null : loadedFill + " body";
    }

    public String getAdSocialContext() {
        return loadedFill == null ? null : loadedFill + " social";
    }

    public boolean hasCallToAction() {
        return loadedFill != null;
    }

    public String getAdCallToAction() {
        return loadedFill == null ? null : "Install";
    }

    public String getSponsoredTranslation() {
        return loadedFill == null ? null : "Sponsored";
    }

    /** Puts the loaded ad's drawable on the given view; does nothing before a load. */
    protected void showImage(ImageView view) {
        if (view != null && image != null) {
            view.setImageDrawable(image);
        }
    }
}
