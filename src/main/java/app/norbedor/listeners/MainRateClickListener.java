/*
 * Click handler holding one MainActivity; every click passes that activity to
 * MainActivity.callOpenPlayStore, and the clicked view is never read.
 */
package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

/**
 * Delegates to callOpenPlayStore.
 */
public class MainRateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRateClickListener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        MainActivity.callOpenPlayStore(activity);
    }
}
