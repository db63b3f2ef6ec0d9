/*
 * Puts the crop screen into crop mode. It re-enables the content layout, shows the crop button as
 * selected and the erase button as unselected, and calls switchMode on the shared crop view.
 */
package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.sellania.cutecouples.android.app.norbedor.R;

public class CropEnableClickListener implements View.OnClickListener {

    public final CropActivity activity;

    public CropEnableClickListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.contentLayout.setClickable(true);
        this.activity.contentLayout.setEnabled(true);
        this.activity.flipImageView.setBackgroundResource(R.drawable.erase);
        this.activity.cropImageView.setBackgroundResource(R.drawable.crop_selectd);
        // switchMode takes no argument naming the wanted mode. EraseModeClickListener calls the
        // same method.
        CropActivity.cropView.switchMode();
    }
}
