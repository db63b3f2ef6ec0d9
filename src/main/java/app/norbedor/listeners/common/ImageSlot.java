package app.norbedor.listeners.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The photo slot (1 or 2) that the next crop fills, and the storage permission check made before
 * the camera or the gallery opens.
 */
public class ImageSlot {
    public static int selectedSlot = 1;

    /** Answers whether storage may be used, and asks for the permission when it is missing. */
    public static boolean canPickImage(Activity activity) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        return false;
    }
}
