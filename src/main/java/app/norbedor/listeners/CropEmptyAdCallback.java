/*
 * Subclasses b.e.b.a.a.b_2. The constructor ignores its CropActivity and a(int) does nothing.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;

public class CropEmptyAdCallback extends b.e.b.a.a.b_2 {
    public CropEmptyAdCallback(CropActivity activity) {
    }

    @Override
    public void a(int args) {

    }
}
