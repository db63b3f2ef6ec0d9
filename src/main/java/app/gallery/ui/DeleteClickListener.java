/*
 * Asks for confirmation before a row's file is deleted. It hands itself to the Yes and No handlers
 * so they can reach the adapter and the position captured at bind time.
 */
package app.gallery.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DeleteClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public DeleteClickListener(final AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.context);
        alertDialogBuilder.setTitle("Delete entry");
        alertDialogBuilder.setMessage("Are you sure you want to delete?");
        // Only the Yes handler touches the file; No just cancels the dialog.
        alertDialogBuilder.setPositiveButton("Yes", new DeleteConfirmListener(this));
        alertDialogBuilder.setNegativeButton("No", new DialogCancelListener(this));
        alertDialogBuilder.show();
    }
}
