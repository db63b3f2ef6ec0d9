package app.norbedor.listeners;

import android.content.DialogInterface;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;
import app.norbedor.listeners.common.ImageSlot;

/**
 * Handles a choice from a ViewPictureActivity's photo options dialog by comparing the chosen
 * label's text. One label opens the camera path, one the gallery path, and one dismisses the
 * dialog.
 */
public class PhotoOptionListener implements DialogInterface.OnClickListener {

    public final ViewPictureActivity activity;
    public final CharSequence[] options;

    public PhotoOptionListener(ViewPictureActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The storage permission is checked, and asked for, on every choice, Cancel included.
        ImageSlot.canPickImage(activity);
        // The match uses equals against Strings, so each entry must be a String with exactly this
        // text. A styled CharSequence or different wording matches no branch and only runs the
        // permission check.
        if (options[which].equals("Take Photo")) {
            ViewPictureActivity.showCameraChoiceFor(activity);
        } else if (options[which].equals("Choose from Library")) {
            ViewPictureActivity.showGalleryChoiceFor(activity);
        } else if (options[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
