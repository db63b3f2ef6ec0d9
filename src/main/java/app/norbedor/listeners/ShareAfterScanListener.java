package app.norbedor.listeners;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

public class ShareAfterScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final String packageName;
    public final Context context;

    /**
     * The activity argument is not kept. The share is launched from context instead.
     */
    public ShareAfterScanListener(SaveImageActivity activity, String packageName, Context context) {
        this.packageName = packageName;
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // Restricted to one package, so startActivity throws if that package cannot handle the
        // send.
        shareIntent.setPackage(packageName);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(shareIntent);
    }
}
