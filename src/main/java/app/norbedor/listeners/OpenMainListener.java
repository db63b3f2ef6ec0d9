package app.norbedor.listeners;

import android.content.Intent;
import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;
import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

/**
 * A click listener that starts MainActivity from a SaveImageActivity with an explicit intent and
 * no flags. The current activity is not finished, so it stays on the back stack beneath.
 */
public class OpenMainListener implements View.OnClickListener {

    public final SaveImageActivity activity;

    public OpenMainListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intentOpenMain = new Intent(activity, MainActivity.class);
        activity.startActivity(intentOpenMain);

    }
}
