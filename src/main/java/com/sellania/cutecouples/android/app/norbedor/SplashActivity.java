/*
 * Starts loading an interstitial with the splash ad unit, then posts SplashRunnable to run after a
 * delay. SplashRunnable can read the interstitial through getInterstitialAd. Any exception during
 * ad setup is swallowed, so the field may be null or never loaded when the runnable runs.
 */
package com.sellania.cutecouples.android.app.norbedor;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.norbedor.listeners.SplashRunnable;
import app.norbedor.listeners.common.AdGate;
import b.e.b.a.a.d_2;
import b.e.b.a.a.i_2;

public class SplashActivity extends AppCompatActivity {

    public i_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();
        
        try {
            interstitialAd = new i_2(this);
            interstitialAd.a(AdGate.admobSplashId);
            d_2 adRequest = new d_2.a_2().a();
            // Load the interstitial with the built request
            interstitialAd.a.a(adRequest.a);
        }catch (Exception ignored){
            
        }
        
        // The no-argument Handler uses the calling thread's looper. The runnable fires after 5000
        // ms (5 s) whether or not the ad has loaded.
        new Handler().postDelayed(new SplashRunnable(this), 5000);
    }

    // Accessor used by the delayed runnable
    public static i_2 getInterstitialAd(SplashActivity activity) {
        return activity.interstitialAd;
    }
}
