/*
 * Subclasses b.e.b.a.a.k.a_2. The constructor ignores its CreationActivity and a() does nothing.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.CreationActivity;

public class CreationEmptyCallback extends b.e.b.a.a.k.a_2 {
    public CreationEmptyCallback(CreationActivity activity) {
    }

    @Override
    public void a() {

    }

}
