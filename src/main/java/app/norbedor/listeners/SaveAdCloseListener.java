package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;

/**
 * Extends b.e.b.a.a.b_2 for a SaveImageActivity. a() and a(int) both dismiss the loading dialog
 * and finish the activity. d() calls the interstitial's a.c() once its a() returns true, then
 * dismisses the dialog. e() and c() do nothing.
 */
public class SaveAdCloseListener extends b.e.b.a.a.b_2 {

    public final SaveImageActivity activity;

    public SaveAdCloseListener(SaveImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a() {
        // The dialog is dismissed before finish so it does not outlive the activity's window.
        SaveImageActivity.getLoadingDialog(activity).dismiss();
        activity.finish();
    }

    @Override
    public void a(int i) {
        SaveImageActivity.getLoadingDialog(activity).dismiss();
        activity.finish();
    }

    @Override
    public void e() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        // If the interstitial is null or its a() returns false, the dialog stays open until a() or
        // a(int) runs.
        if (SaveImageActivity.getInterstitialAd(activity) != null) {
            if (SaveImageActivity.getInterstitialAd(activity).a()) {
                SaveImageActivity.getInterstitialAd(activity).a.c();
                SaveImageActivity.getLoadingDialog(activity).dismiss();
            }
        }
    }

}
