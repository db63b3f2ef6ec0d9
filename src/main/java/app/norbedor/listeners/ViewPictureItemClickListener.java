/*
 * Closes ViewPictureActivity's static dialog_emoji whenever any item in the attached list is
 * tapped. The position and id are ignored.
 */
package app.norbedor.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class ViewPictureItemClickListener implements AdapterView.OnItemClickListener {
    public ViewPictureItemClickListener(ViewPictureActivity viewPictureActivity) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        ViewPictureActivity.dialog_emoji.dismiss();
    }
}
