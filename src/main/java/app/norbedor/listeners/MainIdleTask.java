package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

/**
 * The activity argument is ignored and a(int) does nothing.
 */
public class MainIdleTask extends b.e.b.a.a.b_2 {

    public MainIdleTask(MainActivity act) {
    }

    @Override
    public void a(int i) {
    }
}
