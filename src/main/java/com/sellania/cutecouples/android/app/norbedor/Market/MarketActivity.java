/*
 * Shows two lists of downloadable apps, a vertical full list and a four-column top grid, alongside
 * Facebook and AdMob ads. onCreate starts a Facebook native ad load and then calls loadContent,
 * which binds lists already held in AdGate, fetches them through Retrofit when online, or falls
 * back to JSON copies kept in default SharedPreferences when offline. saveList and loadList write
 * and read those copies with Gson under keys from AdGate. loadContent also registers a
 * NetworkChangeReceiver that schedules a delayed LoadMarketTask when a network comes up, and
 * pressing back while online opens a loading dialog and an interstitial instead of leaving. Static
 * accessors let the listener classes reach this activity's fields and methods.
 */
package com.sellania.cutecouples.android.app.norbedor.Market;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.c.f;
import app.download.AppItem;
import app.download.AppListCallback;
import app.download.AppListTypeToken;
import app.download.MarketEmptyCallback;
import app.download.MarketEmptyAdCallback;
import app.download.MarketAdCloseListener;
import app.download.MarketInterstitialListener;
import app.download.MarketNativeAdListener;
import app.download.DownloadAdapter;
import app.download.LoadMarketTask;
import app.download.RetrofitClient;
import app.download.TopDownloadAdapter;
import app.download.UnifiedAdLoadListener;
import app.norbedor.listeners.common.AdGate;
import b.e.b.a.a.d_2;
import b.e.b.a.a.i_2;
import b.e.b.a.a.k;
import b.e.b.a.e.a.Ea;
import b.e.b.a.e.a.Ed;
import b.e.b.a.e.a.LY;
import b.e.b.a.e.a.La;
import b.e.b.a.e.a.TY;
import b.e.b.a.e.a.qY;

import com.sellania.cutecouples.android.app.norbedor.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MarketActivity extends Activity {
    /**
     * Returns the list stored under key str, parsed with the type from AppListTypeToken, or null
     * when the key is absent or holds an empty document. The steps mirror Gson's fromJson: a
     * lenient read, then the reader's earlier leniency restored, then a check that nothing follows
     * the value.
     */
    public static List<AppItem> loadList(Context context, String str) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        Object obj = null;
        // The null default makes a missing key skip parsing entirely and return null.
        String string = preferences.getString(str, null);
        Type type = new AppListTypeToken().getType();
        if (string != null) {
            JsonReader reader = gson.newJsonReader(new StringReader(string));
            boolean lenient = reader.isLenient();
            boolean isEmpty = true;
            reader.setLenient(true);
            try {
                // isEmpty is cleared only after peek succeeds, so an EOFException thrown here is
                // treated as empty input, while one thrown by the adapter read below is rethrown.
                reader.peek();
                isEmpty = false;
                obj = gson.getAdapter(TypeToken.get(type)).read(reader);
            } catch (EOFException ex) {
                // an empty document yields null, a truncated one is an error
                if (!isEmpty) {
                    throw new JsonSyntaxException(ex);
                }
            } catch (IllegalStateException ex) {
                throw new JsonSyntaxException(ex);
            } catch (IOException ex) {
                throw new JsonSyntaxException(ex);
            } finally {
                // Restoring leniency before the trailing check means extra content is judged with
                // the reader's own setting, not the lenient one.
                reader.setLenient(lenient);
            }
            // Only a non-null result gets the trailing check; a stored literal null returns null
            // at once. For example, "[]x" parses to an empty list, peek then sees x rather than
            // END_DOCUMENT, and a JsonIOException is thrown.
            if (obj != null) {
                try {
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException ex) {
                    throw new JsonSyntaxException(ex);
                } catch (IOException ex) {
                    throw new JsonIOException(ex);
                }
            }
        }
        return (List) obj;
    }

    /**
     * Builds the Retrofit instance only when the static RetrofitClient.retrofit is still null,
     * then enqueues the category POST asynchronously; AppListCallback receives this activity and
     * handles the reply. Any exception during setup is swallowed, so the lists stay unbound and
     * nothing is shown to the user.
     */
    public final void fetchCategories() {
        try {
            String str = "https://www.photo-catalog.example/json_data/";

            // Whoever builds first fixes the base URL and Gson converter; later calls reuse the
            // same instance.
            if (RetrofitClient.retrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(str);
                builder.addConverterFactory(GsonConverterFactory.create());
                RetrofitClient.retrofit = builder.build();
            }

            ApiInterface api = RetrofitClient.retrofit.create(ApiInterface.class);
            api.getCategory().enqueue(new AppListCallback(this));
        } catch (Exception unused) {
        }
    }

    /**
     * Creates adLoader for this activity with AdGate.admobInterstitialId, passes it a freshly
     * built request and attaches a MarketAdCloseListener; listener classes reach the result
     * through getAdLoader.
     */
    public void initAdLoader() {
        this.adLoader = new i_2(this);
        this.adLoader.a(AdGate.admobInterstitialId);
        d_2 request = new d_2.a_2().a();
        this.adLoader.a.a(request.a);
        this.adLoader.a(new MarketAdCloseListener(this));
    }

    /**
     * Prepares a native ad request for AdGate.admobNativeId with UnifiedAdLoadListener for loaded
     * ads and MarketEmptyAdCallback for ad events. Each attachment catches its own
     * RemoteException, so one failing step does not stop the others.
     */
    public final void loadNativeAd() {
        String admobNativeAdId = AdGate.admobNativeId;
        f.a(this, "context cannot be null");
        TY loaderBuilder = LY.a.c.a(this, admobNativeAdId, new Ed());
        UnifiedAdLoadListener loadListener = new UnifiedAdLoadListener(this);
        try {
            loaderBuilder.a(new La(loadListener));
        } catch (RemoteException ex) {
            f.d("Failed to add google native ad listener", ex);
        }
        MarketEmptyAdCallback adListener = new MarketEmptyAdCallback(this);
        try {
            loaderBuilder.b(new qY(adListener));
        } catch (RemoteException ex) {
            f.d("Failed to set AdListener.", ex);
        }
        b.e.b.a.a.c_2 nativeLoader;
        try {
            // If building throws, nativeLoader is left null and the guard below sends no request.
            nativeLoader = new b.e.b.a.a.c_2(this, loaderBuilder.X());
        } catch (RemoteException ex) {
            f.c("Failed to build AdLoader.", ex);
            nativeLoader = null;
        }
        if (nativeLoader != null) nativeLoader.a(new d_2.a_2().a());
    }

    /**
     * Picks a data source from state: a non-empty AdGate.allApps is bound directly; an empty one
     * with no network clears dataLoaded and uses saved lists; an empty one with a network triggers
     * fetchCategories.
     */
    public final void loadContent() {
        if (AdGate.allApps.size() == 0) {
            if (!AdGate.isNetworkAvailable(this)) {
                this.dataLoaded = false;
                // Only the top-apps key is tested, yet bindAdaptersFromPrefs loads both keys, so a
                // saved top list with no saved full list hands DownloadAdapter a null list.
                if (loadList(this, AdGate.topAppsKey) != null) {
                    try {
                        bindAdaptersFromPrefs();
                    } catch (Exception unused) {
                    }
                }
            } else {
                fetchCategories();
            }
        } else {
            try {
                bindAdapters();
            } catch (Exception unused) {
            }
        }
        // This runs on every path, so the receiver is registered whether or not data was shown;
        // onDestroy unregisters it.
        try {
            // Each call makes a new receiver with firstEvent set and overwrites the field;
            // onDestroy unregisters whichever receiver the field holds last.
            this.networkReceiver = new NetworkChangeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // Both Wi-Fi state and general connectivity broadcasts reach the same receiver, so one
            // network change can call onReceive more than once.
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(this.networkReceiver, intentFilter);
        } catch (Exception unused) {
        }
    }

    /**
     * Wraps AdGate's in-memory lists with appContext and keeps the adapters in fields. The two
     * bindings sit in separate try blocks, so a failure with the full list still lets the top grid
     * bind.
     */
    public void bindAdapters() {
        try {
            this.allAdapter = new DownloadAdapter(this.appContext, AdGate.allApps);
            this.allRecycler.setAdapter(this.allAdapter);
        } catch (Exception unused) {
        }
        try {
            this.topAdapter = new TopDownloadAdapter(this.appContext, AdGate.topApps);
            this.topRecycler.setAdapter(this.topAdapter);
        } catch (Exception unused) {
        }
    }

    /**
     * Works like bindAdapters but reads both lists back through loadList and keeps the adapters as
     * locals, leaving the allAdapter and topAdapter fields unchanged.
     */
    public void bindAdaptersFromPrefs() {
        try {
            DownloadAdapter downloadAdapter = new DownloadAdapter(this, loadList(this, AdGate.allAppsKey));
            this.allRecycler.setAdapter(downloadAdapter);
        } catch (Exception unused) {
        }
        try {
            TopDownloadAdapter topDownloadAdapter = new TopDownloadAdapter(this, loadList(this, AdGate.topAppsKey));
            this.topRecycler.setAdapter(topDownloadAdapter);
        } catch (Exception unused) {
        }
    }

    /**
     * Serializes list to JSON and stores it under key str. A null list is written as the JSON
     * literal null, which loadList turns back into null; an empty list is written as "[]" and
     * comes back as an empty list, so loadContent's null check passes and empty adapters are
     * bound.
     */
    public static void saveList(Context context, List<AppItem> list, String str) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        Gson gson = new Gson();
        String json;
        if (list == null) {
            JsonNull jsonNull = JsonNull.INSTANCE;
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(jsonNull, gson.newJsonWriter(Streams.writerForAppendable(stringWriter)));
            } catch (IOException ex) {
                throw new JsonIOException(ex);
            }
            json = stringWriter.toString();
        } else {
            // The raw runtime class, such as ArrayList, is passed rather than a generic type, so
            // Gson picks each element's serializer from that element's runtime class.
            Class cls = list.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(list, cls, gson.newJsonWriter(Streams.writerForAppendable(stringWriter)));
            } catch (IOException ex) {
                throw new JsonIOException(ex);
            }
            json = stringWriter.toString();
        }
        edit.putString(str, json);
        // commit writes synchronously, so a loadList right after this call sees the new value.
        edit.commit();
    }

    /**
     * Fills unifiedNativeAdView from unifiedNativeAd: it picks the media view or a still image,
     * assigns the headline, body, call-to-action, icon, price and store views, then fills them.
     * setNativeAd is called last, after every asset view has been assigned.
     */
    public final void populateAdView(b.e.b.a.a.b.j unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        k videoController = unifiedNativeAd.f();
        videoController.a(new MarketEmptyCallback(this));
        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
        // When videoController.a() is true the media view is used, otherwise the image view is;
        // only the chosen one stays visible.
        if (videoController.a()) {
            unifiedNativeAdView.setMediaView(mediaView);
            // The hidden view takes no layout space.
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<b.e.b.a.a.b.b_2.b_3> images = ((Ea) unifiedNativeAd).b_4;
            try {
                // Only the first image is shown; an empty image list throws here, the exception is
                // swallowed and the image view stays blank.
                imageView.setImageDrawable(images.get(0).a());
            } catch (Exception unused) {
            }
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.c());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.a());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.b());
        Ea nativeAdImpl = (Ea) unifiedNativeAd;
        // A missing icon is hidden with GONE, so it frees its space, while a missing price or
        // store uses INVISIBLE below and keeps its slot in the layout.
        if (nativeAdImpl.c == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAdImpl.c.b_4);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.d() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.d());
        }
        if (unifiedNativeAd.e() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.e());
        }
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    // Accessors used by the listener classes
    public static Dialog getLoadingDialog(MarketActivity activity) {
        return activity.loadingDialog;
    }

    public static i_2 getAdLoader(MarketActivity activity) {
        return activity.adLoader;
    }

    public static InterstitialAd getInterstitialAd(MarketActivity activity) {
        return activity.interstitialAd;
    }

    public static NativeAd getNativeAd(MarketActivity activity) {
        return activity.nativeAd;
    }

    public static FrameLayout getAdPlaceholder(MarketActivity activity) {
        return activity.adPlaceholder;
    }

    public static void loadNativeAdFor(MarketActivity activity) {
        activity.loadNativeAd();
    }

    public static void showFacebookAdFor(MarketActivity activity, NativeAd nativeAd) {
        activity.renderNativeAd(nativeAd);
    }

    public static void populateAdViewFor(MarketActivity activity, b.e.b.a.a.b.j unifiedNativeAd, UnifiedNativeAdView adView) {
        activity.populateAdView(unifiedNativeAd, adView);
    }

    public static void startFetchCategories(MarketActivity activity) {
        activity.fetchCategories();
    }

    /**
     * Set to this activity in onCreate; used for the adapters and layout managers.
     */
    public Context appContext;

    public DownloadAdapter allAdapter;

    public RecyclerView allRecycler;

    public FrameLayout adPlaceholder;

    public NativeAdLayout nativeAdContainer;

    public LinearLayout nativeAdView;

    public NativeAd nativeAd;

    public TopDownloadAdapter topAdapter;

    public RecyclerView topRecycler;

    /**
     * Set by loadContent and unregistered in onDestroy.
     */
    public BroadcastReceiver networkReceiver;

    /**
     * Null until initAdLoader runs.
     */
    public i_2 adLoader;

    /**
     * Replaced with a new dialog on each showLoadingAd call; listener classes reach it through
     * getLoadingDialog.
     */
    public Dialog loadingDialog;

    /**
     * Null until the first online back press, which also replaces it on each later press.
     */
    public InterstitialAd interstitialAd;

    /**
     * Cleared when loadContent finds no network and after the receiver schedules a reload.
     */
    public boolean dataLoaded = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_market);
        this.appContext = this;
        // The recyclers must be looked up before loadContent runs, because every binding path sets
        // adapters on them.
        this.allRecycler = (RecyclerView) findViewById(R.id.recyclerview_all);
        this.topRecycler = (RecyclerView) findViewById(R.id.recycler_top6);
        this.adPlaceholder = findViewById(R.id.fl_adplaceholder);
        this.allRecycler.setLayoutManager(new LinearLayoutManager(this.appContext));
        // The top list lays out as a grid of four columns, and the full list as a single vertical
        // column.
        this.topRecycler.setLayoutManager(new GridLayoutManager(this.appContext, 4));
        nativeAd = new NativeAd(this, AdGate.facebookNativeId);

        // The listener is attached before loadAd so that no load callback is missed.
        nativeAd.setAdListener(new MarketNativeAdListener(this));
        nativeAd.loadAd();

        try {
            loadContent();
        } catch (Exception unused) {
        }

    }
    public void showLoadingAd() {

        // The dialog cannot be cancelled, so it stays on screen until code dismisses it, which
        // listener classes can do through getLoadingDialog.
        this.loadingDialog = new Dialog(this, R.style.UserDialog);
        this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setContentView(R.layout.ad_load_dialog);
        ((AnimationDrawable) ((ImageView) this.loadingDialog.findViewById(R.id.loadimage)).getDrawable()).start();
        this.loadingDialog.show();
        // A new interstitial replaces the field, then loading starts, and
        // MarketInterstitialListener is attached after the load call.
        interstitialAd = new InterstitialAd(this, AdGate.facebookInterstitialId);
        loadInterstitialAd();
        interstitialAd.setAdListener(new MarketInterstitialListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver that loadContent registered goes with the screen.
        try {
            unregisterReceiver(this.networkReceiver);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onBackPressed() {
        // With a network, back opens the dialog and interstitial instead of finishing; without
        // one, the normal back behaviour runs.
        if (AdGate.isNetworkAvailable(this)) {
            showLoadingAd();
        } else {
            super.onBackPressed();
        }
    }

    public void loadInterstitialAd() {
        InterstitialAd ad = this.interstitialAd;
        // The null check covers calls made before showLoadingAd has created the interstitial; any
        // Throwable thrown by loadAd is ignored.
        if (ad != null) {
            try {
                ad.loadAd();
            } catch (Throwable unused) {
            }
        }

    }

    public void reloadAfterDelay(Context context) {
        System.out.println("DD-okok");
        // Handler() binds to the calling thread's Looper, the main thread when called from
        // onReceive, and LoadMarketTask runs 4000 ms, that is 4 s, later.
        new Handler().postDelayed(new LoadMarketTask(this), 4000);
    }

    /**
     * Drops any earlier view binding, inflates the Facebook layout into native_ad_container1, puts
     * an AdOptionsView first in the ad choices container, fills the text fields and registers the
     * views for interaction.
     */
    public final void renderNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(MarketActivity.this);

        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container1);

        nativeAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_layout, nativeAdContainer, false);

        nativeAdContainer.addView(nativeAdView);

        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // Clearing the container first means repeat calls leave exactly one AdOptionsView at index
        // 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and call-to-action respond to clicks; the body and social-context text do
        // not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    /**
     * Receives the connectivity broadcasts registered in loadContent; as an inner class it reaches
     * this activity's methods and dataLoaded directly.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Cleared on the first broadcast; it affects only logging.
         */
        public boolean firstEvent;

        public NetworkChangeReceiver() {
            this.firstEvent = true;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Network Available ", "Flag No 11");
            if (this.firstEvent) {
                this.firstEvent = false;

                Log.d("Network Available ", "Flag No 22");
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            // Wi-Fi and mobile are queried separately, and the early return below fires only when
            // neither reports available.
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // a device may lack one of the two network types
            if ((wifi == null || !wifi.isAvailable()) && (mobile == null || !mobile.isAvailable()))
                return;
            // At least one network type is available, but AdGate.isNetworkAvailable still decides whether to
            // reload.
            Log.d("Network Available ", "Flag No 1");
            if (AdGate.isNetworkAvailable(MarketActivity.this)) {
                Log.d("Network Available ", "Flag No 2");
                // Each broadcast that passes both checks schedules one more delayed reload, then
                // clears dataLoaded.
                reloadAfterDelay(context);
                dataLoaded = false;
            }
        }
    }
}
