package app.norbedor.listeners;

import android.content.Intent;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

/**
 * Extends b.e.b.a.a.b_2 to end the splash flow. Both a() and a(int) start MainActivity from the
 * SplashActivity held by the given SplashRunnable, then finish that splash activity.
 */
public class SplashAdCloseListener extends b.e.b.a.a.b_2 {

    public final SplashRunnable launcher;

    public SplashAdCloseListener(SplashRunnable newLauncher) {
        launcher = newLauncher;
    }

    @Override
    public void a() {
        Intent intentStart = new Intent(launcher.activity, MainActivity.class);
        launcher.activity.startActivity(intentStart);
        launcher.activity.finish();
    }


    @Override
    public void a(int i) {
        Intent intentStart = new Intent(launcher.activity, MainActivity.class);
        launcher.activity.startActivity(intentStart);
        launcher.activity.finish();
    }
}
