/*
 * Click handler held by MainActivity that opens CreationActivity with an explicit intent, using
 * the stored activity both as the intent's context and as the caller of startActivity.
 */
package app.norbedor.listeners;

import android.content.Intent;
import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.CreationActivity;
import com.sellania.cutecouples.android.app.norbedor.MainActivity;

public class MainCreateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCreateClickListener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CreationActivity.class);
        activity.startActivity(intent);
    }
}
