package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

/**
 * The constructor argument is not kept, and a(int) does nothing.
 */
public class SaveAdStub extends b.e.b.a.a.b_2 {

    public SaveAdStub(SaveImageActivity activity) {
    }

    @Override
    public void a(int i) {

    }
}
