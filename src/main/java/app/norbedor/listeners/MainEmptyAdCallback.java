/*
 * Subclasses b.e.b.a.a.b_2. The constructor ignores its MainActivity and a(int) does nothing.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

public class MainEmptyAdCallback extends b.e.b.a.a.b_2 {
    public MainEmptyAdCallback(MainActivity activity) {
    }

    public void a(int args) {

    }
}
