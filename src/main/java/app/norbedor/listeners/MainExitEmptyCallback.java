/*
 * Subclass of b.e.b.a.a.k.a_2 whose override of a() has an empty body, so a call to it does
 * nothing.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

public class MainExitEmptyCallback extends b.e.b.a.a.k.a_2 {

    public MainExitEmptyCallback(MainActivity act) {

    }

    @Override
    public void a() {
    }
}
