/*
 * Subclass of b.e.b.a.a.b_2 whose override of a(int) has an empty body, so a call to it does
 * nothing.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

public class MainExitEmptyAdCallback extends b.e.b.a.a.b_2 {

    public MainExitEmptyAdCallback(MainActivity act) {
    }

    @Override
    public void a(int i) {
    }
}
