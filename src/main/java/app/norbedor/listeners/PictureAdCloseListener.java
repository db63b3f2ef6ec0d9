/*
 * Subclass of b.e.b.a.a.b_2 bound to one ViewPictureActivity and one action tag that picks where
 * the screen goes next. The d override shows the activity's ad loader and dismisses the loading
 * dialog. The a() and a(int) overrides both dismiss the loading dialog first, then branch on the
 * same tag to the same four outcomes.
 */
package app.norbedor.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.sellania.cutecouples.android.app.norbedor.CreationActivity;
import com.sellania.cutecouples.android.app.norbedor.CropActivity;
import com.sellania.cutecouples.android.app.norbedor.SaveImageActivity;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class PictureAdCloseListener extends b.e.b.a.a.b_2 {
    public final ViewPictureActivity activity;
    /**
     * Compared by reference below, so callers must pass the literal constants "aaa", "bbb", "ccc"
     * or "ddd"; an equal string built at runtime matches no branch and only the dialog dismissal
     * happens.
     */
    public final String action;

    public PictureAdCloseListener(ViewPictureActivity act, String action) {
        this.activity = act;
        this.action = action;
    }

    @Override
    public void d() {
        // The loader is shown only when getAdLoader returns non-null and its a() returns true;
        // otherwise the loading dialog stays up.
        if (ViewPictureActivity.getAdLoader(activity) != null && ViewPictureActivity.getAdLoader(activity).a()) {
            ViewPictureActivity.getAdLoader(activity).a.c();
            ViewPictureActivity.getLoadingDialog(activity).dismiss();
        }
    }

    @Override
    public void a() {
        ViewPictureActivity.getLoadingDialog(activity).dismiss();
        // "aaa" opens CreationActivity on top of this screen without finishing it.
        if (action == "aaa") {
            Intent intent1 = new Intent(activity, CreationActivity.class);
            activity.startActivity(intent1);
        } else if (action == "ccc") {
            // "ccc" needs both CropActivity preview bitmaps; if either is null it shows a toast
            // and stays on this screen.
            if (CropActivity.cropPreviewBitmap == null || CropActivity.flipPreviewBitmap == null) {
                Toast.makeText(activity, "Image is not selected", Toast.LENGTH_SHORT).show();
                return;
            }
            // stickerView.a(true) runs before the save screen starts, and this activity is then
            // finished so Back does not return to it.
            ViewPictureActivity.stickerView.a(true);
            Intent intent1 = new Intent(activity, SaveImageActivity.class);
            activity.startActivity(intent1);
            activity.finish();
        } else if (action == "bbb") {
            // "bbb" only closes this screen.
            activity.finish();
        } else if (action == "ddd") {
            // "ddd" starts the activity's pending intent for a result with request code 101, which
            // comes back to the activity's onActivityResult.
            activity.startActivityForResult(ViewPictureActivity.getPendingIntent(activity), 101);
        }
    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }

    @Override
    public void a(int i) {
        ViewPictureActivity.getLoadingDialog(activity).dismiss();
        // Same branches as a(), so a change to one must be copied to the other.
        if (action == "aaa") {
            Intent intent1 = new Intent(activity, CreationActivity.class);
            activity.startActivity(intent1);
        } else if (action == "ccc") {
            if (CropActivity.cropPreviewBitmap == null || CropActivity.flipPreviewBitmap == null) {
                Toast.makeText(activity, "Image is not selected", Toast.LENGTH_SHORT).show();
                return;
            }
            ViewPictureActivity.stickerView.a(true);
            Intent intent1 = new Intent(activity, SaveImageActivity.class);
            activity.startActivity(intent1);
            activity.finish();
        } else if (action == "bbb") {
            activity.finish();
        } else if (action == "ddd") {
            activity.startActivityForResult(ViewPictureActivity.getPendingIntent(activity), 101);
        }
    }
}
