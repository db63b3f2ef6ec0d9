/*
 * Shows image files from a list of AlbumItem entries in a RecyclerView, each row with tap, delete
 * and share handlers. Every handler is built with this adapter and the row's position, and reads
 * the items list, context and ad fields back through it. A tap may call showInterstitialAd, whose
 * handler can call showFallbackAd. Both flows dismiss loadingDialog in their callbacks, so
 * showInterstitialAd must run first to create it.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.e.b.a.a.d_2;
import b.e.b.a.a.i_2;

import com.sellania.cutecouples.android.app.norbedor.R;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import app.norbedor.listeners.common.AdGate;
import app.gallery.util.AlbumItem;

public class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten on every bind, so it holds the path of the last row bound, not the path of a
     * tapped row.
     */
    public String currentPath;
    public List<AlbumItem> items = new ArrayList<>();

    public i_2 adLoader;
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    public Context context;

    public AlbumAdapter(Context context, List<AlbumItem> list) {
        this.context = context;
        // The caller's list object is kept, not copied, so removals made through
        // DeleteConfirmListener also change the caller's list.
        this.items = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is only reused at
        // the same position.
        return position;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_album_row, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;

        try {
            // decodeFile returns null for a file it cannot decode, which clears the image. Any
            // exception is dropped, and the listeners below are still attached.
            currentPath = items.get(position).file.getPath();
            Bitmap bm = BitmapFactory.decodeFile(currentPath);
            albumViewHolder.image.setImageBitmap(bm);
        } catch (Exception e) {
        }
        albumViewHolder.image.setOnClickListener(new GalleryImageClickListener(this, position));
        albumViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        albumViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView image, deleteButton, shareButton;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.galleryImage);
            shareButton = itemView.findViewById(R.id.share);
            deleteButton = itemView.findViewById(R.id.delete);
        }
    }

    public void showInterstitialAd(int position) {
        loadingDialog = new Dialog(context, R.style.UserDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ad_load_dialog);
        ImageView imageView = loadingDialog.findViewById(R.id.loadimage);
        // The cast needs the loadimage drawable in ad_load_dialog to be an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        loadingDialog.show();

        interstitialAd = new InterstitialAd(context, AdGate.facebookInterstitialId);
        if (interstitialAd != null) {
            try {
                interstitialAd.loadAd();
            } catch (Throwable e) {
            }
        }
        interstitialAd.setAdListener(new InterstitialAdHandler(this, position));
    }

    // Used when the Facebook interstitial fails to load.
    public void showFallbackAd(int position) {
        // A new loader replaces any earlier one, and InterstitialAdCallback reads it back from
        // adLoader when its callbacks run.
        adLoader = new i_2(context);
        adLoader.a(AdGate.admobInterstitialId);
        d_2 adRequest = new d_2.a_2().a();
        adLoader.a.a(adRequest.a);
        adLoader.a(new InterstitialAdCallback(this, position));
    }
}
