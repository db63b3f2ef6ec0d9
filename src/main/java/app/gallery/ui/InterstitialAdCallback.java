/*
 * Callback that AlbumAdapter.showFallbackAd passes to its loader. a() and a(int) both dismiss the
 * loading dialog and open SaveImageActivity with the row's path, so both of those paths end on the
 * same screen; c() and e() do nothing.
 */
package app.gallery.ui;

import android.content.Intent;

import b.e.b.a.a.b_2;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

public class InterstitialAdCallback extends b_2 {
    public final AlbumAdapter adapter;
    public final int position;

    public InterstitialAdCallback(final AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void a() {
        adapter.loadingDialog.dismiss();
        Intent intent = new Intent(adapter.context, SaveImageActivity.class);
        intent.putExtra("path", adapter.items.get(position).file.getPath());
        adapter.context.startActivity(intent);
    }

    @Override
    public void d() {
        // Only when adLoader is set and its a() check returns true does this call a.c() and
        // dismiss the dialog; otherwise the dialog stays up.
        if (adapter.adLoader != null && adapter.adLoader.a()) {
            adapter.adLoader.a.c();
            adapter.loadingDialog.dismiss();
        }
    }

    @Override
    public void a(int i) {
        adapter.loadingDialog.dismiss();
        Intent intent = new Intent(adapter.context, SaveImageActivity.class);
        intent.putExtra("path", adapter.items.get(position).file.getPath());
        adapter.context.startActivity(intent);
    }

    @Override
    public void c() {}

    @Override
    public void e() {}
}
