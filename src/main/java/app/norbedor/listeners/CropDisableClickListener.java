/*
 * On click, makes the crop screen's content layout neither clickable nor enabled.
 * CropEnableClickListener turns both flags back on.
 */
package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;

public class CropDisableClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropDisableClickListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.contentLayout.setClickable(false);
        this.activity.contentLayout.setEnabled(false);
    }
}
