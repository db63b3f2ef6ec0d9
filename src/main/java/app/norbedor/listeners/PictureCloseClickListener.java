/*
 * Click handler that finishes its ViewPictureActivity, returning to whatever activity lies beneath
 * it in the back stack.
 */
package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class PictureCloseClickListener implements View.OnClickListener {
    public final ViewPictureActivity activity;

    public PictureCloseClickListener(ViewPictureActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
