package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.CreationActivity;

/**
 * Extends b.e.b.a.a.b_2 for a CreationActivity and overrides a(int) with an empty body, so that
 * call does nothing.
 */
public class CreationEmptyAdCallback extends b.e.b.a.a.b_2 {

    public CreationEmptyAdCallback(CreationActivity activity) {
    }

    @Override
    public void a(int i) {

    }

}
