package app.norbedor.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

/**
 * "More" button: like the other share buttons the file is scanned first, then its media uri is
 * offered to any app through a share chooser.
 */
public class ShareMoreListener implements View.OnClickListener, MediaScannerConnection.OnScanCompletedListener {

    public final SaveImageActivity activity;

    public ShareMoreListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MediaScannerConnection.scanFile(activity, new String[]{activity.imagePath}, null, this);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}
