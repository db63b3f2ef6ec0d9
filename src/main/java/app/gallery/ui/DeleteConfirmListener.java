/*
 * Runs when deletion is confirmed: it deletes the row's file, tells the media scanner, then drops
 * the entry from the adapter's list and refreshes the view.
 */
package app.gallery.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import app.gallery.util.ScanCompletedListener;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener owner;

    public DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.owner = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        String file_path = owner.adapter.items.get(owner.position).file.getPath();
        File fdelete = new File(file_path);
        // If the file is already gone, nothing happens and the row stays in the list; if delete
        // returns false, only a log line is written.
        if (fdelete.exists()) {
            if (fdelete.delete()) {
                Log.e("-->", "file Deleted :" + file_path);
                Toast.makeText(owner.adapter.context, "file deleted", Toast.LENGTH_SHORT).show();
                callBroadCast(fdelete);
                // Removal follows the delete and the scan. notifyDataSetChanged rebinds every row,
                // so each listener picks up its shifted position; for example, after index 2 is
                // removed, the old index 3 becomes 2.
                owner.adapter.items.remove(owner.position);
                owner.adapter.notifyDataSetChanged();
            } else {
                Log.e("-->", "file not Deleted :" + file_path);
            }
        }
    }

    // Lets the media store know that the file is gone.
    private void callBroadCast(File fdelete) {
        Context context = owner.adapter.context;
        // KITKAT is API 19. From there on, a scan broadcast carrying the file's URI is sent; older
        // versions scan the path directly with a completion listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri file = Uri.fromFile(fdelete);
            mediaScanIntent.setData(file);
            context.sendBroadcast(mediaScanIntent);
        } else {
            MediaScannerConnection.scanFile(context, new String[]{fdelete.toString()}, null, new ScanCompletedListener());
        }
    }
}
