package app.gallery.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Media scanner callback for a saved or deleted picture; it only logs the scanned path.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public ScanCompletedListener() {
    }

    public ScanCompletedListener(Context context) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ": " + uri);
    }
}
