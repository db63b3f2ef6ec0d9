/*
 * Shares a row's image by writing a JPEG copy into the shared images collection through the
 * content resolver. The new content URI is then sent in an ACTION_SEND chooser.
 */
package app.gallery.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

public class ShareClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public ShareClickListener(final AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bitmap icon = BitmapFactory.decodeFile(adapter.items.get(position).file.getPath());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        ContentValues values = new ContentValues();
        // Every tap inserts a new entry titled "title", so sharing the same image twice leaves two
        // copies.
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = adapter.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A failure while writing is printed to stderr, and nothing is shared.
        try (OutputStream outstream = adapter.context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 is the highest JPEG setting. A file that cannot be decoded gives a null
            // bitmap, so this call throws and the catch below returns early.
            icon.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            System.out.println();
        } catch (Exception e) {
            System.err.println(e.toString());
            return;
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        adapter.context.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
