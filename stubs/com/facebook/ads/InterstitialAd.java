// Stand-in for the Audience Network InterstitialAd. There is no ad server: a load answers
// "no fill" unless a test has called setFill(true). Callbacks are posted to the main looper and go
// to the listener set at delivery time; show() plays a display followed by a user's close.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private static boolean fill;

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Test-only. true makes later loads succeed; false (the default) makes them fail. */
    public static void setFill(boolean fill) {
        InterstitialAd.fill = fill;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean filled = fill;
        post(() -> {
            loaded = filled;
            InterstitialAdListener current = listener;
            if (current == null) {
                return;
            }
            if (filled) {
                current.onAdLoaded(this);
            } else {
                current.onError(this, new AdError("No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    /** Shows a loaded ad once; returns false and does nothing when none is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        post(() -> {
            InterstitialAdListener current = listener;
            if (current != null) {
                current.onInterstitialDisplayed(this);
            }
        });
        post(() -> {
            InterstitialAdListener current = listener;
            if (current != null) {
                current.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
