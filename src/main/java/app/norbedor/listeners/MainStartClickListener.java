/*
 * Click handler that opens StartActivity only when AdGate reports a network connection, and
 * otherwise asks MainActivity to show its no-internet dialog.
 */
package app.norbedor.listeners;

import android.content.Intent;
import android.view.View;

import app.norbedor.listeners.common.AdGate;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;
import com.sellania.cutecouples.android.app.norbedor.StartActivity;

public class MainStartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainStartClickListener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // The check runs on every click, so once a connection is back the next tap gets through.
        boolean isNetworkAvailable = AdGate.isNetworkAvailable(activity);
        if (isNetworkAvailable) {
            Intent intent1 = new Intent(activity, StartActivity.class);
            activity.startActivity(intent1);
        } else {
            activity.showNoInternetDialog();
        }
    }
}
