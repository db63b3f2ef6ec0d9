package app.norbedor.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;

public class RateAppListener implements DialogInterface.OnClickListener {

    public final MainActivity.VersionCheckTask task;

    public RateAppListener(MainActivity.VersionCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.VersionCheckTask.getContext(task)
                .startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                        "market://details?id="
                                                + MainActivity.VersionCheckTask.getContext(task).getPackageName())));
    }

}
