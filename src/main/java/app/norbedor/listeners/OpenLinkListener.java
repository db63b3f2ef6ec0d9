package app.norbedor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;
import app.norbedor.listeners.common.AdGate;

/**
 * On click, opens AdGate.url in whatever app handles ACTION_VIEW for it. This happens only when
 * AdGate reports the network as available; otherwise the click does nothing.
 */
public class OpenLinkListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenLinkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AdGate.isNetworkAvailable(activity)) {
            // Any exception from parsing or starting the activity is swallowed, so a click that
            // cannot open the link is silent. One such exception is ActivityNotFoundException,
            // when no app handles the link.
            try {
                Uri uri = Uri.parse(AdGate.url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(i);
            } catch (Exception ignore) {
            }
        }
    }

}
