// Stand-in for the Audience Network InterstitialAdListener: AdListener plus show/close callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
