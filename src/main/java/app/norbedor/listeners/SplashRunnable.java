package app.norbedor.listeners;

import android.content.Intent;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;
import com.sellania.cutecouples.android.app.norbedor.SplashActivity;

import app.norbedor.listeners.common.AdGate;

/**
 * Runs the step out of the splash screen. With a network and an interstitial whose a() returns
 * true, it calls the interstitial's a.c() and registers a SplashAdCloseListener, which opens
 * MainActivity later. In every other case it starts MainActivity directly and finishes the
 * SplashActivity.
 */
public class SplashRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intentStart;
        if (AdGate.isNetworkAvailable(activity)) {
            if (SplashActivity.getInterstitialAd(activity).a()) {
                SplashActivity.getInterstitialAd(activity).a.c();
                // Passing this runnable lets the listener reach the same SplashActivity when it
                // later starts MainActivity.
                SplashActivity.getInterstitialAd(activity).a(new SplashAdCloseListener(this));

            } else {
                intentStart = new Intent(activity, MainActivity.class);
                activity.startActivity(intentStart);
                activity.finish();
            }
        } else {
            intentStart = new Intent(activity, MainActivity.class);
            activity.startActivity(intentStart);
            activity.finish();
        }
    }
}
