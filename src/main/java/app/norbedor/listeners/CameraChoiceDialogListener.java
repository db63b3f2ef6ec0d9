/*
 * Handles a tap in a choice dialog by matching the tapped item's text. "Set image1" or "Set
 * image2" echoes the label, stores slot 1 or 2 in ImageSlot.selectedSlot, and opens the camera
 * only when ImageSlot.canPickImage allowed it. "Cancel" dismisses the dialog.
 */
package app.norbedor.listeners;

import android.content.DialogInterface;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

import app.norbedor.listeners.common.ImageSlot;

public class CameraChoiceDialogListener implements DialogInterface.OnClickListener {

    public final ViewPictureActivity activity;
    public final CharSequence[] options;

    public CameraChoiceDialogListener(ViewPictureActivity viewPictureActivity, CharSequence[] items) {
        activity = viewPictureActivity;
        options = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // The check runs before the branch, so the slot number is stored even when the camera is
        // not opened.
        boolean allowed = ImageSlot.canPickImage(activity);

        // Items are matched by their label text, so a renamed entry in options no longer matches.
        // An item that matches none of the three labels does nothing.
        if (options[item].equals("Set image1")) {

            ViewPictureActivity.echoString(activity, "Set image1");
            ImageSlot.selectedSlot = 1;

            if (!allowed) return;
            ViewPictureActivity.openCameraFor(activity);
        } else if (options[item].equals("Set image2")) {

            ViewPictureActivity.echoString(activity, "Set image2");
            ImageSlot.selectedSlot = 2;

            if (!allowed) return;
            ViewPictureActivity.openCameraFor(activity);
        } else if (options[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
