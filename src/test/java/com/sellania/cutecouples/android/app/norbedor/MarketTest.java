/*
 * Drives the catalog screen under Robolectric along three paths. Online, a local CatalogServer
 * serves the stubs/catalog files through Retrofit, and both lists fill, are saved and open links.
 * Offline, lists saved beforehand are shown and taps only toast. A connectivity broadcast makes
 * the screen reload once the network returns. The server, the Retrofit instance and AdGate's two
 * app lists are static, so reset runs before and after every test to keep one test's state out of
 * the next. waitFor links the background HTTP threads to the paused main looper by polling and
 * idling until a condition holds.
 */
package com.sellania.cutecouples.android.app.norbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.download.AppItem;
import app.download.RetrofitClient;
import app.norbedor.listeners.common.AdGate;
import catalog.CatalogServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MarketTest {

    /**
     * Set only by startServer. The offline test leaves it null, which is why reset checks before
     * stopping it.
     */
    CatalogServer server;

    @Before
    @After
    public void reset() {
        if (server != null) {
            server.stop();
        }
        // The client is static, so without this a test would keep talking to the server of the
        // test before it.
        RetrofitClient.retrofit = null;
        // AdGate's lists are static too, so each test starts with no apps loaded by an earlier
        // test.
        AdGate.topApps = new ArrayList<>();
        AdGate.allApps = new ArrayList<>();
    }

    /**
     * Polls every 20 ms and idles the main looper each time, so queued Retrofit callbacks and
     * image loads run. After 10 000 ms the loop stops and the assert below fails with the
     * condition still false. The condition is checked once more after the loop, so a success on
     * the last poll still passes.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children. The counts asserted therefore
     * depend on how many rows fit on the h800dp screen set for the class.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_app_name)).getText().toString());
        }
        return names;
    }

    /**
     * Flattens each entry saved under the key into "name link", such as "Photo Frames …/app-1", so
     * one string comparison checks both fields.
     */
    static List<String> saved(String key) {
        List<String> entries = new ArrayList<>();
        for (AppItem item : MarketActivity.loadList(RuntimeEnvironment.getApplication(), key)) {
            entries.add(item.appName + " " + item.appLink);
        }
        return entries;
    }

    /**
     * Must run before the activity is built, so the static client already points at the json_data/
     * path of this server when the activity makes its requests.
     */
    void startServer() throws Exception {
        server = new CatalogServer(new File("stubs/catalog"));
        // On a device Retrofit answers on the main thread; off Dalvik it would answer on OkHttp's.
        Handler main = new Handler(Looper.getMainLooper());
        // callbackExecutor(main::post) queues each response on the main looper, so a response
        // reaches the activity only when a test idles that looper, as waitFor does.
        RetrofitClient.retrofit = new Retrofit.Builder().baseUrl(server.baseUrl() + "json_data/")
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build();
    }

    @Test
    public void onlineFetchesCatalogShowsAndSavesItOpensLinksAndBackClosesAfterAds() throws Exception {
        startServer();
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        RecyclerView top = activity.findViewById(R.id.recycler_top6), all = activity.findViewById(R.id.recyclerview_all);
        // The stub catalog holds six top apps and two others. The wait is needed because the fetch
        // answers on another thread.
        waitFor(() -> top.getChildCount() == 6 && all.getChildCount() == 2);
        assertEquals(Arrays.asList("Photo Frames", "Beauty Camera", "Collage Maker", "Photo Blender", "Sticker Studio", "Face Morph"), names(top));
        assertEquals(Arrays.asList("Wedding Suits", "Kids Costumes"), names(all));
        // Thumbnails load after the names, so this waits for the last row's image before going on.
        waitFor(() -> ((ImageView) all.getChildAt(1).findViewById(R.id.img_thumb)).getDrawable() != null);
        String link = "https://www.photo-catalog.example/apps/app-";
        // Each link ends in the app's number in the catalog. The first two top apps are app-1 and
        // app-2, and the two others are app-8 and app-9.
        assertEquals(Arrays.asList("Photo Frames " + link + 1, "Beauty Camera " + link + 2), saved(AdGate.topAppsKey).subList(0, 2));
        assertEquals(6, saved(AdGate.topAppsKey).size());
        assertEquals(Arrays.asList("Wedding Suits " + link + 8, "Kids Costumes " + link + 9), saved(AdGate.allAppsKey));

        // The top list is clicked on the card inside the row, the second list on the whole row.
        // Both clicks must start an ACTION_VIEW for the app's link.
        top.getChildAt(0).findViewById(R.id.card).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(link + 1), view.getData());
        all.getChildAt(1).performClick();
        assertEquals(Uri.parse(link + 9), shadowOf(activity).getNextStartedActivity().getData());

        // Online, back first runs the ad flow, so the activity finishes only after the main looper
        // is idled.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsSavedListsAndLinksOnlyToast() {
        Context app = RuntimeEnvironment.getApplication();
        List<AppItem> top = new ArrayList<>(), all = new ArrayList<>();
        // top's size is checked before each add, so "One" and "Two" go to the top list and "Three"
        // to the second list.
        for (String name : new String[]{"One", "Two", "Three"}) {
            AppItem item = new AppItem();
            item.appName = name;
            item.appLink = "https://www.photo-catalog.example/apps/" + name;
            (top.size() < 2 ? top : all).add(item);
        }
        MarketActivity.saveList(app, top, AdGate.topAppsKey);
        MarketActivity.saveList(app, all, AdGate.allAppsKey);
        assertEquals(Arrays.asList("One https://www.photo-catalog.example/apps/One", "Two https://www.photo-catalog.example/apps/Two"), saved(AdGate.topAppsKey));
        // With no active network the activity shows the saved lists instead of fetching.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView topList = activity.findViewById(R.id.recycler_top6), allList = activity.findViewById(R.id.recyclerview_all);
        assertEquals(Arrays.asList("One", "Two"), names(topList));
        assertEquals(Arrays.asList("Three"), names(allList));
        topList.getChildAt(0).findViewById(R.id.card).performClick();
        // Offline, a tap starts nothing and only shows the toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());

        // Offline, back finishes at once, with no idling needed.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkBackReloadsTheCatalog() throws Exception {
        startServer();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default active network is kept so it can be restored after the offline start.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        RecyclerView top = activity.findViewById(R.id.recycler_top6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, top.getChildCount());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Restoring the network info alone notifies nobody; the broadcast is what reaches the
        // activity. The four seconds of looper time let any delayed reload run before polling
        // starts.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> top.getChildCount() == 6);
    }
}
