package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

/**
 * Extends b.e.b.a.a.b_2 for a SaveImageActivity and overrides a(int) with an empty body, so that
 * call does nothing.
 */
public class SaveEmptyAdCallback extends b.e.b.a.a.b_2 {

    public SaveEmptyAdCallback(SaveImageActivity activity) {
    }

    @Override
    public void a(int i) {

    }
}
