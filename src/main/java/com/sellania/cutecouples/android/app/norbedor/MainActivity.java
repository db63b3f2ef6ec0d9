/*
 * Runs the home screen: it wires four buttons and a text link to listener classes, asks for camera
 * and storage permissions, checks the store page for a newer version, and fills two native ad
 * slots. One slot is on the screen and the other is inside the exit dialog shown on back press.
 * Each slot has a Facebook ads path (populateNativeAd, populateNativeAdExit) and a Google ads path
 * (loadAdmobAd then populateAdmobAd, and their Exit counterparts). The listener classes built with
 * this activity reach these methods and fields through the static accessors. Shared state lives in
 * the public view fields, which onCreate and initExitDialog set and which must exist before an
 * exit ad is populated or back is pressed.
 */
package com.sellania.cutecouples.android.app.norbedor;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.norbedor.listeners.MarketButtonListener;
import app.norbedor.listeners.OpenLinkListener;
import app.norbedor.listeners.MainAdListener;
import app.norbedor.listeners.DismissListener;
import app.norbedor.listeners.RateAppListener;
import app.norbedor.listeners.MainUnifiedAdListener;
import app.norbedor.listeners.MainEmptyAdCallback;
import app.norbedor.listeners.MainEmptyCallback;
import app.norbedor.listeners.MainExitUnifiedAdListener;
import app.norbedor.listeners.MainExitEmptyAdCallback;
import app.norbedor.listeners.MainExitEmptyCallback;
import app.norbedor.listeners.MainExitClickListener;
import app.norbedor.listeners.MainDialogCancelListener;
import app.norbedor.listeners.MainNativeAdListener;
import app.norbedor.listeners.MainPermissionListener;
import app.norbedor.listeners.MainStartClickListener;
import app.norbedor.listeners.MainCreateClickListener;
import app.norbedor.listeners.MainRateClickListener;
import app.norbedor.listeners.common.AdGate;

import b.b.a.c.f;
import b.e.b.a.a.b.b_2;
import b.e.b.a.a.b.j;
import b.e.b.a.a.c_2;
import b.e.b.a.a.d_2;
import b.e.b.a.a.k;
import b.e.b.a.e.a.Ea;
import b.e.b.a.e.a.Ed;
import b.e.b.a.e.a.LY;
import b.e.b.a.e.a.La;
import b.e.b.a.e.a.TY;
import b.e.b.a.e.a.qY;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.karumi.dexter.Dexter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class MainActivity extends AppCompatActivity {
    /**
     * Set only by populateNativeAd to the layout it inflates into adContainer, so it stays null
     * until the first Facebook ad is populated.
     */
    public LinearLayout adLayout;
    public NativeAdLayout adContainer;
    public FrameLayout adPlaceholder;
    /**
     * Replaced with a new builder each time showNoInternetDialog runs.
     */
    public AlertDialog.Builder alertDialogBuilder;
    public ImageView creationButton;
    public TextView infoText;
    /**
     * Both exit ad fields are set only in populateNativeAdExit, which looks the container up
     * inside exitDialog rather than the activity layout.
     */
    public LinearLayout exitAdLayout;
    public NativeAdLayout exitAdContainer;
    /**
     * Built once by initExitDialog and shown again on every back press; exitButton and
     * exitAdPlaceholder are views inside it.
     */
    public Dialog exitDialog;
    public LinearLayout exitButton;
    /**
     * Two separate NativeAd objects with the same placement id from AdGate: nativeAd feeds the
     * home screen slot and exitNativeAd the exit dialog, each with its own listener.
     */
    public NativeAd nativeAd;
    public NativeAd exitNativeAd;
    public ImageView moreButton;
    public ImageView rateButton;
    public FrameLayout exitAdPlaceholder;
    public ImageView startButton;

    /**
     * Inner, non-static task, so its callbacks reach the activity through MainActivity.this; the
     * background step finds a version string and the main-thread step compares it with the
     * installed one.
     */
    public class VersionCheckTask extends AsyncTask<String, String, JSONObject> {
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes the background
         * write visible to onPostExecute, so no locking is used.
         */
        public String latestVersion;
        public String currentVersion;
        public Context context;

        /** Reads the version shown on the store page of this app. */
        @Override
        public JSONObject doInBackground(String... strArr) {
            // Fetches the details page for this package in English, with a 30000 ms (30 second)
            // timeout, a desktop browser user agent and a referrer header.
            try {
                Document document = HttpConnection.connect("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName() + "&hl=en").timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get();
                if (document != null) {
                    // Every element whose own text contains the label is visited, and each of its
                    // siblings overwrites latestVersion, so the last sibling's text wins: siblings
                    // with text "Varies" then "2.1" leave "2.1".
                    for (Element element : document.getElementsContainingOwnText("Current Version")) {
                        if (element.siblingElements() != null) {
                            Iterator<Element> it = element.siblingElements().iterator();
                            while (it.hasNext()) {
                                this.latestVersion = it.next().text();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // Only IOException is caught; latestVersion then stays null and onPostExecute
                // shows nothing.
                e.printStackTrace();
            }

            // The returned object is always empty; onPostExecute only passes it on to super and
            // decides from latestVersion alone.
            return new JSONObject();
        }

        @Override
        public void onPostExecute(JSONObject result) {
            // A null latestVersion means no label was found or the request threw IOException, and
            // no dialog is shown. Any case-insensitive difference counts as an update, whether the
            // store string is higher or lower. A home screen left in the meantime shows none.
            if (latestVersion != null && !this.currentVersion.equalsIgnoreCase(latestVersion) && !MainActivity.this.isFinishing()) {
                // Inflated with a null parent because the dialog builder, not a view group, hosts
                // the view.
                View updateView = MainActivity.this.getLayoutInflater().inflate(R.layout.update, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setView(updateView);
                // Back presses and outside touches cannot dismiss the dialog, so only the two
                // buttons close it.
                builder.setCancelable(false);
                // Both listeners receive the task rather than the activity; the task's static
                // getContext returns the context stored at construction.
                builder.setNegativeButton("CANCEL", new DismissListener(this));
                builder.setPositiveButton("UPDATE", new RateAppListener(this));
                builder.create().show();
            }
            super.onPostExecute(result);
        }

        /**
         * currentVersion must be non-null, because onPostExecute calls equalsIgnoreCase on it once
         * a store version is found.
         */
        public VersionCheckTask(String currentVersion, Context context) {
            this.currentVersion = currentVersion;
            this.context = context;
        }

        public static Context getContext(VersionCheckTask task) {
            return task.context;
        }
    }

    /**
     * Any exception here is swallowed and leaves the fields unset, while onBackPressed and
     * populateNativeAdExit use exitDialog and exitButton without checks.
     */
    public final void initExitDialog() {
        try {
            exitDialog = new Dialog(this, R.style.AppTheme);
            // A transparent background, so only the content of exit_dialog is visible.
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The content view is set before the findViewById calls, since the dialog has no views
            // to search until then.
            exitDialog.setContentView(R.layout.exit_dialog);
            exitButton = (LinearLayout) exitDialog.findViewById(R.id.btnexit);
            exitAdPlaceholder = (FrameLayout) exitDialog.findViewById(R.id.fl_adplaceholder1);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are looked up only after setContentView and before any step that uses them.
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        startButton = (ImageView) findViewById(R.id.img_start);

        moreButton = (ImageView) findViewById(R.id.img_more);
        rateButton = (ImageView) findViewById(R.id.rate);
        creationButton = (ImageView) findViewById(R.id.img_creation);
        infoText = (TextView) findViewById(R.id.text);
        adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container1);
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        // The exit dialog is built before the exit ad load starts, since populateNativeAdExit
        // searches the dialog for its container.
        try {
            initExitDialog();
        } catch (Exception e) {
        }

        // Each ad load, update check and dialog step sits in its own try, so one failure does not
        // stop the rest of onCreate or the click wiring at the end.
        try {
            // Starts loading the home screen Facebook ad; MainAdListener receives the outcome.
            nativeAd = new NativeAd(this, AdGate.facebookNativeId);
            nativeAd.setAdListener(new MainAdListener(this));
            nativeAd.loadAd();
        } catch (Exception e) {
        }

        try {
            checkForUpdate();
        } catch (Exception e) {

        }
        try {
            // A second NativeAd for the exit dialog, with its own listener so its result is
            // handled apart from the first.
            exitNativeAd = new NativeAd(this, AdGate.facebookNativeId);
            exitNativeAd.setAdListener(new MainNativeAdListener(this));
            exitNativeAd.loadAd();
        } catch (Exception e) {
        }

        // Requests camera and both storage permissions in one check; MainPermissionListener
        // receives the combined result.
        Dexter.withActivity(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MainPermissionListener(this)).check();

        // Click listeners are set last, after every view field is assigned; each is built with
        // this activity.
        startButton.setOnClickListener(new MainStartClickListener(this));
        creationButton.setOnClickListener(new MainCreateClickListener(this));
        rateButton.setOnClickListener(new MainRateClickListener(this));
        moreButton.setOnClickListener(new MarketButtonListener(this));
        infoText.setOnClickListener(new OpenLinkListener(this));
    }

    // Accessors used by the listener classes.
    public static void callOpenPlayStore(MainActivity activity) {
        activity.openPlayStore();
    }

    /**
     * These call and get methods only forward to the named instance method or return the named
     * field; they add no logic of their own.
     */
    public static void callPopulateAdmobAdExit(MainActivity activity, j unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        activity.populateAdmobAdExit(unifiedNativeAd, unifiedNativeAdView);
    }

    public static void callPopulateNativeAdExit(MainActivity activity, NativeAd ad) {
        activity.populateNativeAdExit(ad);
    }

    public static FrameLayout getExitAdPlaceholder(MainActivity activity) {
        return activity.exitAdPlaceholder;
    }

    public static void callPopulateAdmobAd(MainActivity activity, j unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        activity.populateAdmobAd(unifiedNativeAd, unifiedNativeAdView);
    }

    public static void callPopulateNativeAd(MainActivity activity, NativeAd ad) {
        activity.populateNativeAd(ad);
    }

    public static void callLoadAdmobAdExit(MainActivity activity) {
        activity.loadAdmobAdExit();
    }

    public static NativeAd getExitNativeAd(MainActivity activity) {
        return activity.exitNativeAd;
    }

    public static void callLoadAdmobAd(MainActivity activity) {
        activity.loadAdmobAd();
    }

    public static NativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public static FrameLayout getAdPlaceholder(MainActivity activity) {
        return activity.adPlaceholder;
    }

    /**
     * Requests one Google native ad for the home screen slot, attaching MainUnifiedAdListener and
     * MainEmptyAdCallback to the loader builder; each RemoteException is logged and skipped so the
     * later steps still run.
     */
    public final void loadAdmobAd() {

        f.a(this, "context cannot be null");
        TY loaderBuilder = LY.a.c.a(this, AdGate.admobNativeId, new Ed());
        try {
            loaderBuilder.a(new La(new MainUnifiedAdListener(this)));
        } catch (RemoteException e) {
            f.d("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.b(new qY(new MainEmptyAdCallback(this)));
        } catch (RemoteException e) {
            f.d("Failed to set AdListener.", e);
        }
        // If building the loader throws, adLoader stays null and no request is sent.
        c_2 adLoader = null;
        try {
            adLoader = new c_2(this, loaderBuilder.X());
        } catch (RemoteException e) {
            f.c("Failed to build AdLoader.", e);
        }
        if (adLoader != null) adLoader.a(new d_2.a_2().a());
    }

    /**
     * Follows the same steps as loadAdmobAd and differs only in the Exit listener classes it
     * attaches.
     */
    public final void loadAdmobAdExit() {

        f.a(this, "context cannot be null");
        TY loaderBuilder = LY.a.c.a(this, AdGate.admobNativeId, new Ed());
        try {
            loaderBuilder.a(new La(new MainExitUnifiedAdListener(this)));
        } catch (RemoteException e) {
            f.d("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.b(new qY(new MainExitEmptyAdCallback(this)));
        } catch (RemoteException e) {
            f.d("Failed to set AdListener.", e);
        }
        c_2 adLoader = null;
        try {
            adLoader = new c_2(this, loaderBuilder.X());
        } catch (RemoteException e) {
            f.c("Failed to build AdLoader.", e);
        }
        if (adLoader != null) adLoader.a(new d_2.a_2().a());
    }

    /**
     * Maps the ad's assets onto the given view (media or image, headline, body, call to action,
     * icon, price and store), then binds the ad.
     */
    public final void populateAdmobAd(j unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        k videoController = unifiedNativeAd.f();
        videoController.a(new MainEmptyCallback(this));
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
        // When videoController.a() returns true, the media view is used and the image view hidden;
        // otherwise the image view is used with the first image from the b_4 list.
        if (videoController.a()) {
            unifiedNativeAdView.setMediaView(mediaView);
            // Only one of the media view and the image view takes space in the layout.
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<b_2.b_3> list = ((Ea) unifiedNativeAd).b_4;
            // An empty or null list throws here; the exception is swallowed and the image view is
            // left without a drawable.
            try {
            	imageView.setImageDrawable(list.get(0).a());
            } catch (Exception e) {}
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
        // The icon comes from the c field after the cast, not from a method on the ad, and a null
        // c hides the icon view.
        Ea nativeAdImpl = (Ea) unifiedNativeAd;
        if (nativeAdImpl.c == null) {
            // The icon uses GONE when absent, while price and store use INVISIBLE.
            // Invisible views keep their space, so the layout does not shift.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAdImpl.c.b_4);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Visibility is set in both branches, so the result does not depend on the view's earlier
        // state.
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
        // Called last, after every asset view has been assigned and filled.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Identical to populateAdmobAd except that MainExitEmptyCallback is attached to
     * videoController.
     */
    public final void populateAdmobAdExit(j unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        k videoController = unifiedNativeAd.f();
        videoController.a(new MainExitEmptyCallback(this));
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
        if (videoController.a()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<b_2.b_3> list = ((Ea) unifiedNativeAd).b_4;
            try {
            	imageView.setImageDrawable(list.get(0).a());
            } catch (Exception e) {}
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

    /**
     * Inflates the Facebook ad layout into adContainer, fills its text views from the ad, and
     * registers the layout for interaction.
     */
    public final void populateNativeAd(NativeAd ad) {
        // Releases any earlier view registration of this ad before the new layout is registered at
        // the end.
        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the LinearLayout itself is returned and then added to the
        // container by the next line.
        adLayout = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_layout, adContainer, false);
        adContainer.addView(adLayout);
        LinearLayout linearLayout = (LinearLayout) adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adContainer);
        // The ad choices container is cleared first, so it holds only the new AdOptionsView at
        // index 0.
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        AdIconView adIconView = (AdIconView) adLayout.findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) adLayout.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView mediaView = (com.facebook.ads.MediaView) adLayout.findViewById(R.id.native_ad_media);
        TextView socialContextView = (TextView) adLayout.findViewById(R.id.native_ad_social_context);
        TextView bodyView = (TextView) adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button button = (Button) adLayout.findViewById(R.id.native_ad_call_to_action);
        textView.setText(ad.getAdvertiserName());
        bodyView.setText(ad.getAdBodyText());
        socialContextView.setText(ad.getAdSocialContext());
        // The button keeps its space when the ad has no call to action.
        button.setVisibility(!ad.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
        button.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action button are clickable; the body, social context and
        // sponsored label are left out of the list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(textView);
        clickableViews.add(button);
        ad.registerViewForInteraction(adLayout, mediaView, adIconView, clickableViews);
    }

    /**
     * Follows the same steps as populateNativeAd, but it looks the container up in exitDialog, so
     * initExitDialog must have set exitDialog first, and it stores its results in the exit fields.
     */
    public final void populateNativeAdExit(NativeAd ad) {
        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(this);
        exitAdContainer = (NativeAdLayout) exitDialog.findViewById(R.id.native_ad_containerexit);
        exitAdLayout = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_layout, exitAdContainer, false);
        exitAdContainer.addView(exitAdLayout);
        LinearLayout linearLayout = (LinearLayout) exitAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, exitAdContainer);
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        AdIconView adIconView = (AdIconView) exitAdLayout.findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) exitAdLayout.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView mediaView = (com.facebook.ads.MediaView) exitAdLayout.findViewById(R.id.native_ad_media);
        TextView socialContextView = (TextView) exitAdLayout.findViewById(R.id.native_ad_social_context);
        TextView bodyView = (TextView) exitAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) exitAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button button = (Button) exitAdLayout.findViewById(R.id.native_ad_call_to_action);
        textView.setText(ad.getAdvertiserName());
        bodyView.setText(ad.getAdBodyText());
        socialContextView.setText(ad.getAdSocialContext());
        button.setVisibility(!ad.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
        button.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(textView);
        clickableViews.add(button);
        ad.registerViewForInteraction(exitAdLayout, mediaView, adIconView, clickableViews);
    }

    @Override
    public void onBackPressed() {
        // A new MainExitClickListener replaces the previous one on each press; super is not
        // called, so the activity stays open unless the dialog's listeners act.
        exitButton.setOnClickListener(new MainExitClickListener(this));
        exitDialog.show();
    }

    /**
     * Reads the installed versionName and starts VersionCheckTask with it; the task ignores its
     * arguments, hence the empty array.
     */
    public void checkForUpdate() {
        PackageInfo packageInfo = null;
        PackageManager packageManager = getPackageManager();
        try {
            // Flags of 0 request only the basic package info, which already includes versionName.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        new VersionCheckTask(packageInfo.versionName, this).execute(new String[0]);
    }

    /**
     * The later setter calls win: the shown message is "Start Internet Connection" and the shown
     * title is "Internet ", set on the dialog after create().
     */
    public void showNoInternetDialog() {
        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("").setTitle("No Internet Connection Available");
        // The dialog cannot be cancelled, so only the OK button, handled by
        // MainDialogCancelListener, closes it.
        alertDialogBuilder.setMessage("Start Internet Connection").setCancelable(false).setPositiveButton("OK", new MainDialogCancelListener(this));
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setTitle("Internet ");
        dialog.show();
    }

    /**
     * Opens this app's store listing through a market URI when AdGate.isNetworkAvailable returns
     * true; otherwise it shows a toast.
     */
    public final void openPlayStore() {
        if (AdGate.isNetworkAvailable(this)) {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // With no app to handle market URIs, startActivity throws
                    // ActivityNotFoundException and a toast is shown instead.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Unable to find market app", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection Available", Toast.LENGTH_SHORT).show();
        }
    }
}
