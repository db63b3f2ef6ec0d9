/*
 * Robolectric tests of SaveImageActivity's ad slots. Each test switches on static fills for
 * NativeAdBase, InterstitialAd, c_2 and i_2, then opens the screen. It checks which container
 * receives the native ad and what text lands in its fields. It also checks that a filled
 * interstitial shows the loading dialog on back and then closes it as the activity finishes.
 */
package com.sellania.cutecouples.android.app.norbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import b.e.b.a.a.c_2;
import b.e.b.a.a.i_2;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Runs both before and after each test, so fill switches and the static bitmap never carry
     * over between tests.
     */
    @Before
    @After
    public void noFill() {
        ViewPictureActivity.decodedBitmap = null;
        NativeAdBase.setFill(null);
        InterstitialAd.setFill(false);
        c_2.setFill(null);
        i_2.setFill(false);
    }

    SaveImageActivity open() {
        // setup() runs create, start and resume; idling the main looper then lets posted ad
        // callbacks fill the views before any assertion.
        SaveImageActivity activity = Robolectric.buildActivity(SaveImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void audienceNetworkNativeFillFillsItsLayoutAndAdmobStaysOut() {
        // With both native fills set, the NativeAdBase one wins: its layout gets the name plus "
        // body" and " social", and the other placeholder stays empty.
        NativeAdBase.setFill("Acme");
        c_2.setFill("Other");
        SaveImageActivity activity = open();
        View ad = ((ViewGroup) activity.findViewById(R.id.native_ad_container1)).getChildAt(0);
        assertEquals("Acme", text(ad, R.id.native_ad_title));
        assertEquals("Acme body", text(ad, R.id.native_ad_body));
        assertEquals("Acme social", text(ad, R.id.native_ad_social_context));
        assertEquals("Install", text(ad, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void admobNativeFillsThePlaceholderWhenAudienceNetworkFails() {
        // NativeAdBase has no fill here, so its container stays empty and the c_2 ad fills
        // fl_adplaceholder, with its price view hidden.
        c_2.setFill("Deal");
        SaveImageActivity activity = open();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container1)).getChildCount());
        View ad = ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("Deal", text(ad, R.id.ad_headline));
        assertEquals("Deal body", text(ad, R.id.ad_body));
        assertEquals("Install", text(ad, R.id.ad_call_to_action));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_price).getVisibility());
    }

    @Test
    public void filledInterstitialIsShownAndClosedBeforeBackFinishes() {
        InterstitialAd.setFill(true);
        SaveImageActivity facebook = open();
        facebook.onBackPressed();
        // Right after back, the loading dialog is showing; only after the looper runs do the
        // dialog close and the activity finish.
        assertTrue(facebook.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(facebook.loadingDialog.isShowing());
        assertTrue(facebook.isFinishing());

        InterstitialAd.setFill(false);
        // The same back flow is checked with only the i_2 fill on.
        i_2.setFill(true);
        SaveImageActivity admob = open();
        admob.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(admob.loadingDialog.isShowing());
        assertTrue(admob.isFinishing());
    }
}
