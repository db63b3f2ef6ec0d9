/*
 * Closes the delete confirmation dialog when No is chosen; the DeleteClickListener passed in is
 * not kept.
 */
package app.gallery.ui;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {

    public DialogCancelListener(DeleteClickListener deleteClickListener) { }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
    }
}
