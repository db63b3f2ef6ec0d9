/*
 * Puts the crop screen into erase mode. It shows the erase button as selected and the crop button
 * as unselected, then calls switchMode on the shared crop view.
 */
package app.norbedor.listeners;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.sellania.cutecouples.android.app.norbedor.R;

public class EraseModeClickListener implements android.view.View.OnClickListener {
    public final CropActivity activity;

    public EraseModeClickListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    /**
     * RequiresApi marks this method as needing API level 16 (Jelly Bean) or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View view) {
        activity.flipImageView.setBackgroundResource(R.drawable.erase_selected);
        activity.cropImageView.setBackgroundResource(R.drawable.crop);
        CropActivity.cropView.switchMode();
    }
}
