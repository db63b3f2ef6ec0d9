/*
 * A dialog button listener that dismisses the dialog it belongs to, whichever button index is
 * passed.
 */
package app.norbedor.listeners;

import android.content.DialogInterface;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

public class DismissListener implements DialogInterface.OnClickListener {

    public DismissListener(MainActivity.VersionCheckTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
