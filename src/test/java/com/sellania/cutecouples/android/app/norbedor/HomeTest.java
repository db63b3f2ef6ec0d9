/*
 * Robolectric tests of the launch and home screens: the splash delay, the home buttons, offline
 * behaviour, the exit dialog, the update dialog and the permission request. Each test clears
 * Dexter's static instance first and turns the i_2 fill off afterwards. The home helper idles the
 * start-up and drains every intent it started, so that click sees only the intent from the tapped
 * button. Connectivity is cut through the ConnectivityManager shadow when a test needs the offline
 * path.
 */
package com.sellania.cutecouples.android.app.norbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.norbedor.listeners.common.AdGate;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/** Jobs 1-9: the launch and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Dexter keeps its state in a static instance: each test starts as a new process would. */
    @Before
    public void freshDexter() throws Exception {
        // The field is private and static: setAccessible opens it, and set takes a null receiver
        // for a static field.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void noFill() {
        // Turns the i_2 fill off after each test, so a filled state from one test cannot reach the
        // next.
        b.e.b.a.a.i_2.setFill(false);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is what the app sees as no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Starts the home screen, lets its start-up run and drops the intents it started (the permission request). */
    public static MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // getNextStartedActivity removes each intent it returns, so the empty loop runs until none
        // is left.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    public static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Returns null when the tap started no activity; the offline and toast tests rely on that.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensHomeAfterFiveSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts at 4900 ms; the next 100 ms reaches 5000 ms, and only then is
        // MainActivity started and the splash finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsLoadedInterstitialBeforeHome() {
        b.e.b.a.a.i_2.setFill(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // With i_2 filled, the first idle lets the load finish and a() reports true. The home
        // screen still opens after the full five seconds.
        assertTrue(splash.interstitialAd.a());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity activity = home();
        assertEquals(StartActivity.class.getName(), click(activity, R.id.img_start).getComponent().getClassName());
        assertEquals(CreationActivity.class.getName(), click(activity, R.id.img_creation).getComponent().getClassName());
        assertEquals(MarketActivity.class.getName(), click(activity, R.id.img_more).getComponent().getClassName());
        Intent rate = click(activity, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        assertEquals(AdGate.url, click(activity, R.id.text).getDataString());
    }

    @Test
    public void offlineStartShowsDialogAndRateShowsToast() {
        MainActivity activity = home();
        offline();
        assertNull(click(activity, R.id.img_start));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(!dialog.isShowing());

        assertNull(click(activity, R.id.rate));
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        assertNull(click(activity, R.id.text));
    }

    @Test
    public void rateWithoutStoreAppShowsToast() {
        MainActivity activity = home();
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent no
        // declared activity can handle, so the store link fails and a toast is shown instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(activity, R.id.rate));
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsExitDialogWhoseButtonClosesTheTask() {
        MainActivity activity = home();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnexit).performClick();
        // The dialog's exit button finishes the home activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateDialogShowsOnlyForAnotherVersion() throws Exception {
        MainActivity activity = home();
        String installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        MainActivity.VersionCheckTask task = activity.new VersionCheckTask(installed, activity);
        // Neither the task's starting latestVersion nor one equal to the installed version shows a
        // dialog.
        task.onPostExecute(new JSONObject());
        task.latestVersion = installed;
        task.onPostExecute(new JSONObject());
        assertNull(ShadowDialog.getLatestDialog());

        // Appending ".1" makes the versions differ, so a dialog appears; its negative button only
        // dismisses it.
        task.latestVersion = installed + ".1";
        task.onPostExecute(new JSONObject());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(!dialog.isShowing());
        task.onPostExecute(new JSONObject());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        Dialog shown = ShadowDialog.getLatestDialog();
        activity.finish();
        // Once the activity is finishing, a further result shows no new dialog, so the latest
        // dialog is still the one from before.
        task.onPostExecute(new JSONObject());
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void startUpRequestsPermissions() {
        // Built without home(), so the Dexter intent is still queued. Starting DexterActivity with
        // it shows the camera, read-storage and write-storage permissions requested in that order.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        idle();
        assertEquals(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                Arrays.asList(shadowOf(dexter).getLastRequestedPermission().requestedPermissions));
    }
}
