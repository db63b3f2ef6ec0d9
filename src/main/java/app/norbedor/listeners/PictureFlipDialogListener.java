/*
 * Dialog item handler that mirrors one of the two ViewPictureActivity image views horizontally,
 * chosen by the label at the clicked index. Each flip reads the bitmap currently shown, passes it
 * to CropActivity.flipBitmapHorizontally and sets the result back. Picking the same item again
 * therefore flips the already flipped image.
 */
package app.norbedor.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class PictureFlipDialogListener implements DialogInterface.OnClickListener {

    /**
     * Labels in the order the dialog shows them. Matching is by text, so a label that differs from
     * "Flip image1", "Flip image2" or "Cancel" does nothing.
     */
    public final CharSequence items[];

    public PictureFlipDialogListener(ViewPictureActivity activity, CharSequence[] items) {
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The 'which' argument contains the index position
        // of the selected item
        if (items[which].equals("Flip image1")) {
            // The cast requires the view's drawable to be a BitmapDrawable; any other drawable
            // type throws ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) ViewPictureActivity.firstImageView.getDrawable()).getBitmap();
            ViewPictureActivity.firstImageView.setImageBitmap(CropActivity.flipBitmapHorizontally(bitmap));
        } else if (items[which].equals("Flip image2")) {
            Bitmap bitmap = ((BitmapDrawable) ViewPictureActivity.secondImageView.getDrawable()).getBitmap();
            ViewPictureActivity.secondImageView.setImageBitmap(CropActivity.flipBitmapHorizontally(bitmap));
        } else if (items[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
