/*
 * Covers the text screen reached from the editor's text button. A font and a colour are picked
 * from its two lists, text is typed and done is pressed; the editor's sticker view should then
 * hold exactly one sticker of class j. setUp resets the static style choices and fills both photo
 * slots, because without both photos the text button only shows a toast.
 */
package com.sellania.cutecouples.android.app.norbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import b.g.a.a.j;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {
    private ViewPictureActivity editor;

    @Before
    public void setUp() {
        // TextViewActivity keeps the typeface and colour in static fields, so they are reset here
        // or one test's choice would carry into the next.
        StartActivity.selectedSuit = 0;
        TextViewActivity.typeface = null;
        TextViewActivity.textColorRes = 0;
        editor = Robolectric.buildActivity(ViewPictureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        ViewPictureActivity.firstImageView.setImageBitmap(photo);
        ViewPictureActivity.secondImageView.setImageBitmap(photo);
        CropActivity.cropPreviewBitmap = photo;
        CropActivity.flipPreviewBitmap = photo;
    }

    private TextViewActivity openTextScreen() {
        editor.findViewById(R.id.gal_text).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(TextViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TextViewActivity.class, next).setup().get();
    }

    /**
     * Passes the child at that position as the clicked view, so the position must be on screen.
     */
    private static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position), position, 0);
    }

    /**
     * Sets the static text field and presses done. It then checks that exactly one sticker was
     * added and that its o's height is at most its l's height.
     */
    private j typeAndFinish(TextViewActivity screen, String text) {
        TextViewActivity.textInput.setText(text);
        screen.findViewById(R.id.done_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1, ViewPictureActivity.stickerView.stickers.size());
        j sticker = (j) ViewPictureActivity.stickerView.stickers.get(0);
        assertTrue(sticker.o.getHeight() <= sticker.l.height());
        return sticker;
    }

    @Test
    public void typedTextWithFontAndColourBecomesTextSticker() {
        TextViewActivity screen = openTextScreen();
        View styleList = screen.findViewById(R.id.style_list);
        View colorList = screen.findViewById(R.id.color_list);

        // The style and colour lists exclude each other: showing one hides the other.
        screen.findViewById(R.id.style_button).performClick();
        assertEquals(View.VISIBLE, styleList.getVisibility());
        assertEquals(View.GONE, colorList.getVisibility());
        // Style item 1 is checked below by measuring the text. Its width must match DejaVu Serif
        // Bold and differ from DejaVu Sans by more than a pixel, rather than comparing Typeface
        // objects.
        tapItem((AdapterView<?>) styleList, 1);

        screen.findViewById(R.id.color_button).performClick();
        assertEquals(View.VISIBLE, colorList.getVisibility());
        assertEquals(View.GONE, styleList.getVisibility());
        // Colour item 2 must give the sticker the text_red colour.
        tapItem((AdapterView<?>) colorList, 2);

        j sticker = typeAndFinish(screen, "Happy day");
        assertEquals("Happy day", sticker.q.toString());
        assertEquals(screen.getResources().getColor(R.color.text_red), sticker.m.getColor());
        Paint serifBold = new Paint(sticker.m);
        serifBold.setTypeface(Typeface.createFromAsset(screen.getAssets(), "fonts/DejaVuSerif-Bold.ttf"));
        Paint sans = new Paint(sticker.m);
        sans.setTypeface(Typeface.createFromAsset(screen.getAssets(), "fonts/DejaVuSans.ttf"));
        assertEquals(serifBold.measureText("Happy day"), sticker.m.measureText("Happy day"), 0.01f);
        assertTrue(Math.abs(sans.measureText("Happy day") - sticker.m.measureText("Happy day")) > 1f);
    }

    @Test
    public void emptyTextAddsNoSticker() {
        TextViewActivity screen = openTextScreen();
        // Empty text still finishes the screen but adds no sticker.
        TextViewActivity.textInput.setText("");
        screen.findViewById(R.id.done_button).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(ViewPictureActivity.stickerView.stickers.isEmpty());
    }

    @Test
    public void textTooLongEvenAtSmallestSizeIsCutWithEllipsis() {
        // 200 copies of "love" joined by spaces make 200 × 4 + 199 = 999 characters.
        String text = String.join(" ", Collections.nCopies(200, "love"));
        j sticker = typeAndFinish(openTextScreen(), text);
        // The text size must equal the sticker's s. The text still doesn't fit at that size, so it
        // is cut and ends in an ellipsis (U+2026), and the part kept must be a prefix of the typed
        // text.
        assertEquals(sticker.s, sticker.m.getTextSize(), 0.01f);
        String shown = sticker.q.toString();
        assertTrue(shown.endsWith("\u2026"));
        assertTrue(text.startsWith(shown.substring(0, shown.length() - 1)));
        assertTrue(shown.length() < text.length());
    }
}
