/*
 * Exercises the couple-photo editor from choosing a suit to saving the picture. StartActivity's
 * grid picks a suit. ViewPictureActivity takes photos from the camera or gallery through two
 * dialogs and a CropActivity round trip, moves and zooms them by touch, flips them, adds stickers
 * and saves. The activities pass bitmaps and choices through static fields, so reset clears them
 * before each test. setPhotos fills the fields that the flip, text and save buttons check. The
 * helpers drive dialogs and the main looper, and touch builds multi-pointer MotionEvents for the
 * gesture test.
 */
package com.sellania.cutecouples.android.app.norbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import app.gallery.ui.StickerAdapter;
import app.norbedor.listeners.common.ImageSlot;

import b.g.a.a.c_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditorTest {
    /**
     * The current Robolectric application, used to grant permissions and to switch off the
     * network.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Static fields survive between tests, so each test starts with suit 0, slot 1 and no
        // bitmaps.
        StartActivity.selectedSuit = 0;
        ImageSlot.selectedSlot = 1;
        ViewPictureActivity.capturedBitmap = null;
        ViewPictureActivity.decodedBitmap = null;
        CropActivity.cropPreviewBitmap = null;
        CropActivity.flipPreviewBitmap = null;
        CropActivity.scaledBitmap = null;
        CropActivity.cropView = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the editor without an intent and idles, so work posted during setup has run before a
     * test clicks anything.
     */
    private static ViewPictureActivity editor() {
        ViewPictureActivity editor = Robolectric.buildActivity(ViewPictureActivity.class).setup().get();
        idle();
        return editor;
    }

    /**
     * Clicks an item of the newest AlertDialog. The gallery button leads to two dialogs in turn,
     * so tests call this twice: 0 then 0 ends in the camera into slot one, and 1 then 1 in the
     * gallery into slot two.
     */
    private static void choose(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    /**
     * A 100 x 100 bitmap of one colour, so pixel checks after a flip or a save can tell which
     * photo ended up where.
     */
    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Assumes the view holds a BitmapDrawable; the cast fails if the view was given any other
     * drawable.
     */
    private static Bitmap shown(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /**
     * Fills both image views and both CropActivity bitmaps, which is the state the flip, text and
     * save actions check for chosen photos.
     */
    private static void setPhotos(Bitmap photo) {
        ViewPictureActivity.firstImageView.setImageBitmap(photo);
        ViewPictureActivity.secondImageView.setImageBitmap(photo);
        CropActivity.cropPreviewBitmap = photo;
        CropActivity.flipPreviewBitmap = photo;
    }

    /**
     * Presses done without moving the crop, so the photo comes back unchanged. That is why the
     * callers can use assertSame.
     */
    private static void cropWhole(Intent cropIntent) {
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.done).performClick();
        idle();
        assertTrue(crop.isFinishing());
    }

    /**
     * Clearing the active network makes the app see no connection.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void tappedSuitOpensEditorWithThatSuitAfterAdFlow() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        GridView grid = start.findViewById(R.id.gridView);
        // The grid offers 20 suits. Index 4 is used because only rows on screen are children.
        // After idling for the ad flow, suit index 4 shows suit_5: indexes start at 0, drawable
        // names at 1.
        assertEquals(20, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(4), 4, 0);
        idle();
        assertEquals(4, StartActivity.selectedSuit);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(ViewPictureActivity.class.getName(), next.getComponent().getClassName());
        ViewPictureActivity editor = Robolectric.buildActivity(ViewPictureActivity.class, next).setup().get();
        ImageView suit = editor.findViewById(R.id.view_img);
        assertEquals(R.drawable.suit_5, shadowOf(suit.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void offlineSuitTapOpensEditorDirectly() {
        goOffline();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        GridView grid = start.findViewById(R.id.gridView);
        // performItemClick accepts a null view. Position 19 is the last of the 20 suits, and
        // offline the editor starts without any idling.
        grid.performItemClick(null, 19, 0);
        assertEquals(19, StartActivity.selectedSuit);
        assertEquals(ViewPictureActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryPhotoIsCroppedIntoSlotTwo() {
        // Storage permission is granted first; without it the dialogs only request permission, as
        // the permission test shows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewPictureActivity editor = editor();
        editor.findViewById(R.id.gal_gallery).performClick();
        choose(1);
        choose(1);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery pick uses request code 101, and the camera uses 0.
        assertEquals(101, pick.requestCode);

        // The result carries only a content URI. The decoded photo lands in capturedBitmap, and
        // the editor at once starts CropActivity for a result.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Bitmap photo = ViewPictureActivity.capturedBitmap;
        assertNotNull(photo);
        ShadowActivity.IntentForResult cropIntent = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), cropIntent.intent.getComponent().getClassName());
        cropWhole(cropIntent.intent);
        assertSame(photo, shown(editor, R.id.view_img2));
        // Slot one stays empty because the dialogs chose slot two.
        assertNull(((ImageView) editor.findViewById(R.id.view_img1)).getDrawable());
    }

    @Test
    public void cameraPhotoIsCroppedIntoSlotOne() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewPictureActivity editor = editor();
        editor.findViewById(R.id.gal_gallery).performClick();
        choose(0);
        choose(0);
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(0, camera.requestCode);
        // Earlier starts are cleared so the null check below sees only what a result with no data
        // starts, which must be nothing.
        shadowOf(editor).clearNextStartedActivities();
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertNull(shadowOf(editor).getNextStartedActivity());

        Bitmap photo = solid(Color.BLUE);
        // The camera photo arrives as the "data" extra, and only then is the crop screen started.
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Intent cropIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), cropIntent.getComponent().getClassName());
        cropWhole(cropIntent);
        assertSame(photo, shown(editor, R.id.view_img1));
    }

    @Test
    public void withoutStoragePermissionNeitherCameraNorGalleryOpens() {
        ViewPictureActivity editor = editor();
        editor.findViewById(R.id.gal_gallery).performClick();
        choose(0);
        choose(1);
        editor.findViewById(R.id.gal_gallery).performClick();
        choose(1);
        choose(0);
        Intent started;
        while ((started = shadowOf(editor).getNextStartedActivity()) != null) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * xy holds one x,y pair per pointer. For example, touch(ACTION_MOVE, 0, 0, 200, 0) makes two
     * fingers at (0,0) and (200,0), and pointer ids follow their index.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta and button state, device, edge flags, source and flags are all 0, and both
        // precisions are 1.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void oneFingerDragsAndTwoFingersZoomThePhotos() {
        ViewPictureActivity editor = editor();
        View first = editor.findViewById(R.id.view_img1);
        // One finger from (10,10) to (40,30) must translate the view by the difference: 30 across
        // and 20 down.
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        assertEquals(30f, first.getTranslationX(), 0.01f);
        assertEquals(20f, first.getTranslationY(), 0.01f);

        View second = editor.findViewById(R.id.view_img2);
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        // The second finger's index 1 is packed into the action bits. The fingers start 100 apart
        // and spread to 200, so the scale must become 200/100 = 2 on both axes while the
        // translation stays 0.
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0));
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 200, 0));
        assertEquals(2f, second.getScaleX(), 0.01f);
        assertEquals(2f, second.getScaleY(), 0.01f);
        assertEquals(0f, second.getTranslationX(), 0.01f);
    }

    @Test
    public void flipMirrorsTheFirstPhoto() {
        ViewPictureActivity editor = editor();
        Bitmap photo = solid(Color.RED);
        // The right half is blue and the left half red, so a horizontal mirror puts blue at x=5
        // and red at x=95.
        for (int y = 0; y < 100; y++) {
            for (int x = 50; x < 100; x++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        setPhotos(photo);
        editor.findViewById(R.id.gal_rotate).performClick();
        // Item 0 of the rotate dialog flips only the first photo; the second view must keep the
        // very same bitmap object.
        choose(0);
        Bitmap flipped = shown(editor, R.id.view_img1);
        assertEquals(Color.BLUE, flipped.getPixel(5, 50));
        assertEquals(Color.RED, flipped.getPixel(95, 50));
        assertSame(photo, shown(editor, R.id.view_img2));
    }

    @Test
    public void flipTextAndSaveNeedBothPhotos() {
        ViewPictureActivity editor = editor();
        // Only cropPreviewBitmap is set and the views stay empty. That is not enough, so flip,
        // text and save each refuse with a toast, and flip shows no dialog.
        CropActivity.cropPreviewBitmap = solid(Color.RED);
        editor.findViewById(R.id.gal_rotate).performClick();
        assertEquals("Select Photo......", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        editor.findViewById(R.id.gal_text).performClick();
        assertEquals("select image...", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.gal_save).performClick();
        idle();
        assertEquals("Image is not selected", ShadowToast.getTextOfLatestToast());
        // Save may ask for storage permission but must start nothing else, and the editor stays
        // open.
        Intent started;
        while ((started = shadowOf(editor).getNextStartedActivity()) != null) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        assertFalse(editor.isFinishing());
    }

    @Test
    public void tappedStickerIsAddedAndDialogCloses() {
        ViewPictureActivity editor = editor();
        // The sticker dialog's grid holds 32 items. Tapping item 3 must add one sticker built from
        // stickerDrawables[3] and dismiss the dialog.
        editor.findViewById(R.id.gal_emoji).performClick();
        idle();
        GridView grid = ViewPictureActivity.dialog_emoji.findViewById(R.id.galleryGridView);
        assertEquals(32, grid.getAdapter().getCount());
        grid.getAdapter().getView(3, null, grid).performClick();
        assertFalse(ViewPictureActivity.dialog_emoji.isShowing());
        assertEquals(1, ViewPictureActivity.stickerView.stickers.size());
        c_2 sticker = (c_2) ViewPictureActivity.stickerView.stickers.get(0);
        assertEquals(StickerAdapter.stickerDrawables[3].intValue(), shadowOf(sticker.drawable).getCreatedFromResId());
    }

    @Test
    public void saveWritesComposedPictureScansItAndOpensSaveScreen() {
        ViewPictureActivity editor = editor();
        // Both slots are blue, so the composed picture must be blue where the photos lie.
        setPhotos(solid(Color.BLUE));
        editor.findViewById(R.id.gal_save).performClick();
        idle();

        File saved = new File(ViewPictureActivity.imgpath);
        // The picture goes to Pictures/CouplePhoto as Image-<digits>.jpg. Its path is handed both
        // to the media scanner and to SaveImageActivity through the intent.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CouplePhoto");
        assertEquals(dir, saved.getParentFile());
        assertTrue(saved.getName().matches("Image-\\d+\\.jpg"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        // JPEG compression is lossy, so the colour is checked with margins (blue over 200, red and
        // green under 60) rather than for exact equality.
        int pixel = BitmapFactory.decodeFile(saved.getPath()).getPixel(90, 40);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60);

        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(editor.isFinishing());
        SaveImageActivity save = Robolectric.buildActivity(SaveImageActivity.class, next).setup().get();
        assertEquals(saved.getPath(), save.imagePath);
    }

    @Test
    public void backClosesEditorAfterAdFlowAndTapTogglesStickerLock() {
        ViewPictureActivity editor = editor();
        View picture = editor.findViewById(R.id.linearlayout);
        // Each tap on the picture area toggles the sticker lock.
        picture.performClick();
        assertTrue(ViewPictureActivity.stickerView.locked);
        picture.performClick();
        assertFalse(ViewPictureActivity.stickerView.locked);

        // Back shows the loading dialog first. Only after the looper is idled does the dialog
        // close and the editor finish.
        editor.onBackPressed();
        assertTrue(ViewPictureActivity.getLoadingDialog(editor).isShowing());
        assertFalse(editor.isFinishing());
        idle();
        assertFalse(ViewPictureActivity.getLoadingDialog(editor).isShowing());
        assertTrue(editor.isFinishing());
    }
}
