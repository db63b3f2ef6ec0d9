/*
 * Dialog button handler that cancels the dialog it was clicked in, whatever button index is
 * passed.
 */
package app.norbedor.listeners;

import android.content.DialogInterface;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

public class MainDialogCancelListener implements DialogInterface.OnClickListener {

    public MainDialogCancelListener(MainActivity act) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // cancel rather than dismiss, so a cancel listener set on the dialog runs before it is
        // dismissed.
        dialog.cancel();
    }
}
