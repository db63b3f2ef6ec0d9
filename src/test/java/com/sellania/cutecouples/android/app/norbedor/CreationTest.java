/*
 * Robolectric tests of CreationActivity's gallery of saved pictures. Helpers write PNG files into
 * Pictures/CouplePhoto, open the screen, and read each row's views through RecyclerView view
 * holders. The tests check that every file gets a row, and that tapping a row opens
 * SaveImageActivity with its path. They also check that share sends a JPEG stream, and that the
 * delete dialog removes the file and its row or keeps both.
 */
package com.sellania.cutecouples.android.app.norbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    /**
     * Writes a 30x20 PNG under the given name into the folder the activity lists, creating the
     * folder first since it may not exist yet.
     */
    static File save(String name) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CouplePhoto");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static RecyclerView open() {
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recycler_view);
    }

    static View row(RecyclerView list, int position, int id) {
        // Works only for rows that are bound; a position with no view holder yields null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String shownPath(RecyclerView list, int position) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) row(list, position, R.id.galleryImage)).getDrawable()).getBitmap();
        // The shadow bitmap records the file it was decoded from, which tells which picture a row
        // shows without comparing pixels.
        return shadowOf(shown).getCreatedFromPath();
    }

    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsSavedPicturesOpensSharesAndDeletesThem() throws Exception {
        File one = save("Image-1.jpg"), two = save("Image-2.jpg");
        RecyclerView list = open();
        CreationActivity activity = (CreationActivity) list.getContext();
        assertEquals(2, list.getAdapter().getItemCount());
        String first = shownPath(list, 0), second = shownPath(list, 1);
        // The two paths are compared as sets because the listing order is not fixed by this test.
        assertEquals(new HashSet<>(Set.of(one.getPath(), two.getPath())), new HashSet<>(Set.of(first, second)));

        row(list, 0, R.id.galleryImage).performClick();
        // While online, a tap starts nothing at once; the SaveImageActivity intent appears only
        // after the looper runs.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(first, opened.getStringExtra("path"));
        // With no active network, the second row's tap starts SaveImageActivity without any
        // idling.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(list, 1, R.id.galleryImage).performClick();
        assertEquals(second, shadowOf(activity).getNextStartedActivity().getStringExtra("path"));

        row(list, 0, R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an image/jpeg ACTION_SEND in a chooser, and the picture goes as the
        // EXTRA_STREAM URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));

        row(list, 0, R.id.delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(first).exists());
        assertEquals("file deleted", ShadowToast.getTextOfLatestToast());
        // After the confirmed delete the list shrinks from 2 to 1, and the remaining file moves up
        // to position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(second, shownPath(list, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureGoneSinceListingIsNotShared() throws Exception {
        File gone = save("Image-1.jpg");
        RecyclerView list = open();
        // The file is removed after the list was built, so its row still exists but share must
        // start nothing.
        gone.delete();
        row(list, 0, R.id.share).performClick();
        assertNull(shadowOf((CreationActivity) list.getContext()).getNextStartedActivity());
    }

    @Test
    public void deleteNoKeepsFileAndRow() throws Exception {
        File one = save("Image-1.jpg"), two = save("Image-2.jpg");
        RecyclerView list = open();
        row(list, 0, R.id.delete).performClick();
        // The negative answer closes the dialog and keeps both files and both rows.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(one.exists() && two.exists());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void noSavedPicturesNoRows() {
        assertEquals(0, open().getAdapter().getItemCount());
    }
}
