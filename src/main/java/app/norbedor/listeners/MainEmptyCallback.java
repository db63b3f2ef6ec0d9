/*
 * Subclasses b.e.b.a.a.k.a_2. The constructor ignores its MainActivity and a() does nothing.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

public class MainEmptyCallback extends b.e.b.a.a.k.a_2 {
    public MainEmptyCallback(MainActivity activity) {
    }

    public void a() {

    }
}
