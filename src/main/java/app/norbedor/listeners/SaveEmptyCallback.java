package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

/**
 * Extends b.e.b.a.a.k.a_2 for a SaveImageActivity; its a() override is empty, so that call does
 * nothing.
 */
public class SaveEmptyCallback extends b.e.b.a.a.k.a_2 {

    public SaveEmptyCallback(SaveImageActivity activity) {
    }

    @Override
    public void a() {

    }
}
