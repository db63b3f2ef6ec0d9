/*
 * Opens a tapped image in SaveImageActivity, going through the interstitial ad flow first when
 * AdGate reports the network available.
 */
package app.gallery.ui;

import android.content.Intent;
import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

import app.norbedor.listeners.common.AdGate;

public class GalleryImageClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public GalleryImageClickListener(final AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (AdGate.isNetworkAvailable(adapter.context)) {
            adapter.showInterstitialAd(position);
        } else {
            // Offline, the row's file path goes straight to SaveImageActivity under the "path"
            // extra, the same key the ad callbacks use.
            Intent intent = new Intent(adapter.context, SaveImageActivity.class);
            intent.putExtra("path", adapter.items.get(position).file.getPath());
            adapter.context.startActivity(intent);
        }
    }
}
