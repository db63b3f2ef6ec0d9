package app.norbedor.listeners;

import android.content.Intent;

import com.sellania.cutecouples.android.app.norbedor.StartActivity;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

/**
 * Extends b.e.b.a.a.b_2 for a StartActivity. a() and a(int) both close the loading dialog and open
 * ViewPictureActivity, leaving StartActivity beneath. d() calls the getAdmobInterstitial object's
 * a.c() once its a() returns true, then closes the dialog. c() and e() do nothing.
 */
public class StartAdCloseListener extends b.e.b.a.a.b_2 {

    public final StartActivity activity;

    public StartAdCloseListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        StartActivity.getLoadingDialog(activity).dismiss();
        Intent intentSetting = new Intent(activity, ViewPictureActivity.class);
        activity.startActivity(intentSetting);
    }

    @Override
    public void a(int i) {
        StartActivity.getLoadingDialog(activity).dismiss();
        Intent intentSetting = new Intent(activity, ViewPictureActivity.class);
        activity.startActivity(intentSetting);
    }

    @Override
    public void e() {

    }

    @Override
    public void c() {
    }

    @Override
    public void d() {

        // If either check fails, the dialog stays open until a() or a(int) runs.
        if (StartActivity.getAdmobInterstitial(activity) != null) {
            if (StartActivity.getAdmobInterstitial(activity).a()) {
                StartActivity.getAdmobInterstitial(activity).a.c();
                StartActivity.getLoadingDialog(activity).dismiss();
            }
        }
    }

}
