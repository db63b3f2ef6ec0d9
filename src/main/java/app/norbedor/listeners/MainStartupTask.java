package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

/**
 * The activity argument is ignored and a() does nothing.
 */
public class MainStartupTask extends b.e.b.a.a.k.a_2 {

    public MainStartupTask(MainActivity act) {

    }

    @Override
    public void a() {
    }
}
