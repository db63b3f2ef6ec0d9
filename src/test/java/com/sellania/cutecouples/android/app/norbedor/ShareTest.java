/*
 * Checks the share screen shown after saving. Before each test a red 40 x 30 picture is written
 * under Pictures/CouplePhoto, and open starts SaveImageActivity with its path. The tests check the
 * share intent each button sends, the preview, the home and back buttons, and the toast when
 * Instagram is missing. The Scanner shadow replaces MediaScannerConnection.scanFile, so a scan
 * completes with the file's own uri, the same uri the share intents are expected to carry.
 */
package com.sellania.cutecouples.android.app.norbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareTest.Scanner.class)
public class ShareTest {

    /** Plays the device's media scanner: reports each path scanned with its file uri, off the main thread. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener callback) throws InterruptedException {
            // Only paths[0] is reported. join waits for the callback thread, so the scan has
            // completed by the time scanFile returns.
            Thread scanner = new Thread(() -> callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0]))));
            scanner.start();
            scanner.join();
        }
    }

    /**
     * The picture saved before each test; open passes its path as the "path" extra.
     */
    File picture;

    @Before
    public void savePicture() throws Exception {
        // This bitmap is static and shared with the editor, so it is cleared to keep an earlier
        // test's bitmap out of the preview.
        ViewPictureActivity.decodedBitmap = null;
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CouplePhoto");
        folder.mkdirs();
        picture = new File(folder, "Image-1.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // PNG data is written under a .jpg name; BitmapFactory decodes by content, not by
        // extension.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Idles after setup so posted work has run before a test reads or clicks views.
     */
    SaveImageActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveImageActivity.class).putExtra("path", picture.getPath());
        SaveImageActivity activity = Robolectric.buildActivity(SaveImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void sharesTheFileToEachAppOrAChooserHomeOpensMainBackClosesAfterAds() {
        SaveImageActivity activity = open();
        // The two arrays are read in step: buttons[i] must send to packages[i], with the picture's
        // file uri as the stream.
        int[] buttons = {R.id.img_instagram, R.id.img_whatsapp, R.id.img_facebook, R.id.img_messenger};
        String[] packages = {"com.instagram.android", "com.whatsapp", "com.facebook.katana", "com.facebook.orca"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent send = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(packages[i], send.getPackage());
            assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // "More" carries no target package; it wraps the same send intent in a chooser.
        activity.findViewById(R.id.img_more).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Online, back runs the ad flow first, so the activity finishes only after the looper is
        // idled.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewShowsThePathsPictureAndOfflineBackClosesAtOnce() {
        SaveImageActivity activity = open();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img1)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        // getCreatedFromPath shows the preview was decoded from the file at the given path.
        assertEquals(picture.getPath(), shadowOf(shown).getCreatedFromPath());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network, the back press finishes the activity at once.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void instagramMissingShowsInstallToast() {
        SaveImageActivity activity = open();
        // checkActivities(true) makes starting an activity that nothing handles fail, as it does
        // when an app isn't installed. Nothing is started, and the toast appears after idling.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.img_instagram).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Install The App", ShadowToast.getTextOfLatestToast());
    }
}
