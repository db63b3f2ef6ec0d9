/*
 * Subclasses b.e.b.a.a.b_2 for a CropActivity. a(int) and a() each close the loading dialog, build
 * the cropped bitmap when CropActivity.scaledBitmap and cropView are both set, and finish with
 * RESULT_OK. d() calls a.c() on the object from getAdMobInterstitial when that object's a()
 * returns true. c() and e() do nothing.
 */
package app.norbedor.listeners;

import android.app.Activity;

import com.sellania.cutecouples.android.app.norbedor.CropActivity;

public class CropAdCallback extends b.e.b.a.a.b_2 {
    public final CropActivity activity;

    public CropAdCallback(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    public void a(int args) {
        CropActivity.getLoadingDialog(activity).dismiss();
        // If either static field is null, the build is skipped and the activity still finishes
        // with RESULT_OK.
        if (CropActivity.scaledBitmap != null && CropActivity.cropView != null) {
            this.activity.buildCroppedBitmap();
        }
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void a() {
        CropActivity.getLoadingDialog(activity).dismiss();
        if (CropActivity.scaledBitmap != null && CropActivity.cropView != null) {
            this.activity.buildCroppedBitmap();
        }
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        // The loading dialog stays open when the object is null or its a() returns false.
        if (CropActivity.getAdMobInterstitial(activity) != null && CropActivity.getAdMobInterstitial(activity).a()) {
            CropActivity.getAdMobInterstitial(activity).a.c();
            CropActivity.getLoadingDialog(activity).dismiss();
        }
    }

    @Override
    public void e() {
    }
}
