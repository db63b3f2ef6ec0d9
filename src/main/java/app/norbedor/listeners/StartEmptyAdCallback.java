package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.StartActivity;

/**
 * Extends b.e.b.a.a.b_2 for a StartActivity and overrides a(int) with an empty body, so that call
 * does nothing.
 */
public class StartEmptyAdCallback extends b.e.b.a.a.b_2 {

    public StartEmptyAdCallback(StartActivity activity) {
    }

    @Override
    public void a(int i) {

    }

}
