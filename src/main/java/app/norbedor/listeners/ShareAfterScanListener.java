package app.norbedor.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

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
        // send. The scanner reports off the main thread, so the install prompt is posted to it.
        shareIntent.setPackage(packageName);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "Please Install The App", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
