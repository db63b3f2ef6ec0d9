/*
 * Subclasses b.e.b.a.a.b_2. The constructor ignores its ViewPictureActivity and a(int) does
 * nothing.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class ViewPictureEmptyAdCallback extends b.e.b.a.a.b_2 {
    public ViewPictureEmptyAdCallback(ViewPictureActivity activity) {
    }

    public void a(int args) {

    }
}
