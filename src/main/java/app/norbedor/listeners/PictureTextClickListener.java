/*
 * Click handler that opens TextViewActivity on top of the picture screen, after checking that both
 * CropActivity preview bitmaps are set; otherwise it shows a toast and returns.
 */
package app.norbedor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.sellania.cutecouples.android.app.norbedor.TextViewActivity;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class PictureTextClickListener implements View.OnClickListener {
    public final ViewPictureActivity activity;

    public PictureTextClickListener(ViewPictureActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // Alpha is reset to full opacity before the check, so it happens even when the click ends
        // in the toast.
        ViewPictureActivity.mainImageView.setAlpha(1f);
        if (CropActivity.cropPreviewBitmap == null || CropActivity.flipPreviewBitmap == null) {
            Toast.makeText(activity, "select image...", Toast.LENGTH_SHORT).show();
            return;
        }
        ViewPictureActivity.mainImageView.setAlpha(1f);
        Intent intent1 = new Intent(activity, TextViewActivity.class);
        activity.startActivity(intent1);
    }
}
