/*
 * Robolectric tests of CropActivity on a 160x100 red photo, with native graphics so pixels can be
 * read. setUp builds ViewPictureActivity first, because the crop result is written into its static
 * image views. Each test then picks a slot and starts CropActivity. Finger paths go to the static
 * CropView as down, move and up events. After Done, the tests check the slot's bitmap, the preview
 * statics and the activity's result. Offline tests skip the posted steps that the online flow
 * waits for.
 */
package com.sellania.cutecouples.android.app.norbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.norbedor.listeners.common.CropView;
import app.norbedor.listeners.common.ImageSlot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {
    private Bitmap photo;

    @Before
    public void setUp() {
        // Static state from an earlier test is cleared so every test starts with the same suit and
        // no previews.
        StartActivity.selectedSuit = 0;
        CropActivity.cropPreviewBitmap = null;
        CropActivity.flipPreviewBitmap = null;
        Robolectric.buildActivity(ViewPictureActivity.class).setup();
        photo = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ViewPictureActivity.capturedBitmap = photo;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CropActivity crop(int slot) {
        // The slot is set before the activity is built, because that is when the crop screen reads
        // it.
        ImageSlot.selectedSlot = slot;
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        idle();
        return crop;
    }

    /**
     * Coordinates come in x,y pairs: down at the first pair, a move for each middle pair and up at
     * the last pair. A single pair is a tap: down and up on the same point.
     */
    private static void drag(float... xy) {
        CropView view = CropActivity.cropView;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    private static Bitmap shown(int id) {
        return ((BitmapDrawable) (id == 1 ? ViewPictureActivity.firstImageView : ViewPictureActivity.secondImageView)
                .getDrawable()).getBitmap();
    }

    private static void goOffline() {
        // Removing the active network makes the activities take their offline path.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    @Test
    public void tracedPartLandsInChosenSlotAfterAdFlow() {
        CropActivity crop = crop(1);
        CropView view = CropActivity.cropView;
        assertSame(view, ((ViewGroup) crop.findViewById(R.id.layout)).getChildAt(0));
        assertSame(CropActivity.scaledBitmap, view.bitmap);
        // The photo is scaled to a width of 320, so its height goes from 100 to 100 * 320 / 160 =
        // 200.
        assertEquals(100 * 320 / 160, view.bitmap.getHeight());

        // Traces a triangle with corners (20,20), (120,20) and (20,120); its bounding box is 100
        // by 100 view pixels.
        drag(20, 20, 120, 20, 20, 120);
        crop.findViewById(R.id.done).performClick();
        // This test runs online, so idling lets the posted steps after Done put the cut in place.
        idle();

        Bitmap cut = shown(1);
        assertEquals(100, cut.getWidth());
        assertEquals(100, cut.getHeight());
        // Cut pixel (10,10) is view point (30,30), inside the triangle, so it stays red. Cut pixel
        // (90,90) is view point (110,110), past the line x + y = 140, so it is transparent.
        assertEquals(Color.RED, cut.getPixel(10, 10));
        assertEquals(0, Color.alpha(cut.getPixel(90, 90)));
        assertSame(cut, CropActivity.cropPreviewBitmap);
        assertEquals(0.4f, ViewPictureActivity.mainImageView.getAlpha(), 0.001f);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void doneWithoutTracePutsWholePhotoInSlotTwo() {
        goOffline();
        CropActivity crop = crop(2);
        crop.findViewById(R.id.done).performClick();
        // With no trace the untouched photo object itself goes to slot 2 and is also kept as
        // flipPreviewBitmap.
        assertSame(photo, shown(2));
        assertSame(photo, CropActivity.flipPreviewBitmap);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void doneAfterATapPutsWholePhotoInSlotOne() {
        goOffline();
        CropActivity crop = crop(1);
        // A single tap leaves no usable outline, so Done again falls back to the whole photo.
        drag(50, 50);
        crop.findViewById(R.id.done).performClick();
        assertSame(photo, shown(1));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
    }

    @Test
    public void eraseClearsPixelsUnderFingerAndLeavesThemOutOfTheCrop() {
        goOffline();
        CropActivity crop = crop(1);
        // After img_flip, dragging erases: the stroke along y = 100 from x = 50 to 250 clears
        // (150,100), keeps (150,20) red and records no points.
        crop.findViewById(R.id.img_flip).performClick();
        drag(50, 100, 250, 100);
        Bitmap shownPhoto = CropActivity.cropView.bitmap;
        assertEquals(0, Color.alpha(shownPhoto.getPixel(150, 100)));
        assertEquals(Color.RED, shownPhoto.getPixel(150, 20));
        assertTrue(CropActivity.cropView.getPoints().isEmpty());

        crop.findViewById(R.id.img_crop).performClick();
        // After img_crop the outline traces again. The rectangle from 10 to 290 by 10 to 190 maps
        // cut pixel (140,90) to view point (150,100), which was erased, and cut pixel (140,20) to
        // view point (150,30), which is still red.
        drag(10, 10, 290, 10, 290, 190, 10, 190);
        crop.findViewById(R.id.done).performClick();
        Bitmap cut = shown(1);
        assertEquals(0, Color.alpha(cut.getPixel(140, 90)));
        assertEquals(Color.RED, cut.getPixel(140, 20));
    }
}
