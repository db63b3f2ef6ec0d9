/*
 * Click handler that closes MainActivity together with the activities under it.
 */
package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

public class MainExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainExitClickListener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity, not only MainActivity.
        activity.finishAffinity();
    }
}
