/*
 * Listens to the Facebook interstitial started in AlbumAdapter.showInterstitialAd. A loaded ad is
 * shown, and dismissing it opens the row's image in SaveImageActivity. An error hands over to
 * showFallbackAd with the same position.
 */
package app.gallery.ui;

import android.content.Intent;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdHandler implements InterstitialAdListener {
    public final AlbumAdapter adapter;
    public final int position;

    public InterstitialAdHandler(final AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // SaveImageActivity opens only once the shown ad is closed, so this is where the flow
        // continues after the ad.
        adapter.loadingDialog.dismiss();
        Intent intent = new Intent(adapter.context, SaveImageActivity.class);
        intent.putExtra("path", adapter.items.get(position).file.getPath());
        adapter.context.startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adapter.showFallbackAd(position);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The loading dialog is dismissed only after show() returns without throwing; if show()
        // throws, the dialog stays up.
        if (adapter.interstitialAd != null && adapter.interstitialAd.isAdLoaded()) {
            try {
                adapter.interstitialAd.show();
                adapter.loadingDialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
