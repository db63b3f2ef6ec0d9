package app.norbedor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sellania.cutecouples.android.app.norbedor.StartActivity;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

import app.norbedor.listeners.common.AdGate;

/**
 * Handles a tap on the StartActivity's list. The tapped position is saved in the static
 * StartActivity.selectedSuit. With a network, the activity's showInterstitialAd runs; without one,
 * ViewPictureActivity opens at once.
 */
public class StartItemClickListener implements AdapterView.OnItemClickListener {

    public final StartActivity activity;

    public StartItemClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored before branching, so it is set whichever path runs; tapping the
        // third item stores 2.
        StartActivity.selectedSuit = position;
        if (AdGate.isNetworkAvailable(activity)) {
            activity.showInterstitialAd();
        } else {
            Intent intentSetting = new Intent(activity, ViewPictureActivity.class);
            activity.startActivity(intentSetting);
        }
    }
}
