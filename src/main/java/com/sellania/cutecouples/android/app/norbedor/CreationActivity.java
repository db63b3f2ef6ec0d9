/*
 * Lists every file found in the public Pictures/CouplePhoto folder through AlbumAdapter and shows
 * one native ad below it. onCreate fills the list and starts an Audience Network native ad load
 * with CreationAdListener. The listener classes reach back in through the static accessors:
 * populateNativeAdOf binds that ad with populateFacebookAd, and handleAdError starts
 * loadAdmobNativeAd. That AdMob loader reports to CreationNativeAdLoadedListener, which can fill a
 * unified view through populateUnifiedAdViewOf and use getAdPlaceholder.
 */
package com.sellania.cutecouples.android.app.norbedor;

import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.AlbumAdapter;
import app.gallery.util.AlbumItem;
import app.norbedor.listeners.CreationAdListener;
import app.norbedor.listeners.CreationEmptyAdCallback;
import app.norbedor.listeners.CreationEmptyCallback;
import app.norbedor.listeners.CreationNativeAdLoadedListener;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * My creations: lists the pictures the editor saved in Pictures/CouplePhoto, with a native ad.
 * Listener classes reach its state through the static accessors below.
 */
public class CreationActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    /**
     * Created in onCreate; it stays null if that construction threw.
     */
    public NativeAd nativeAd;

    /**
     * Parent that receives each inflated Audience Network layout.
     */
    public NativeAdLayout nativeAdContainer;

    /**
     * The layout most recently inflated by populateFacebookAd; each call replaces it.
     */
    public LinearLayout nativeAdView;

    public FrameLayout adPlaceholder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        // The result is used without a null check, so the theme must provide an action bar.
        getSupportActionBar().hide();
        recyclerView = findViewById(R.id.recycler_view);
        nativeAdContainer = findViewById(R.id.native_ad_container1);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        // The folder saveScreenshot writes to; a missing folder gives an empty list.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CouplePhoto");
        List<AlbumItem> items = new ArrayList<>();
        // Every entry is listed, subfolders included, in the unspecified order File.listFiles
        // returns; nothing is sorted or filtered by type.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                items.add(new AlbumItem(file));
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AlbumAdapter(this, items));

        // Any exception from creating or loading the ad is swallowed, so the screen still opens,
        // and no AdMob load is started from here.
        try {
            nativeAd = new NativeAd(this, AdGate.facebookNativeId);
            nativeAd.setAdListener(new CreationAdListener(this));
            nativeAd.loadAd();
        } catch (Exception ignored) {
        }
    }

    // Accessors used by the listener classes
    public static void handleAdError(CreationActivity activity) {
        // Takes no other action for the failed ad.
        activity.loadAdmobNativeAd();
    }

    public static NativeAd getNativeAd(CreationActivity activity) {
        return activity.nativeAd;
    }

    public static void populateNativeAdOf(CreationActivity activity, NativeAd nativeAd) {
        activity.populateFacebookAd(nativeAd);
    }

    public static void populateUnifiedAdViewOf(CreationActivity activity, j nativeAd, UnifiedNativeAdView adView) {
        activity.populateUnifiedAdView(nativeAd, adView);
    }

    public static FrameLayout getAdPlaceholder(CreationActivity activity) {
        return activity.adPlaceholder;
    }

    /** The AdMob fallback when the Audience Network ad fails; loaded ads go to the placeholder. */
    public final void loadAdmobNativeAd() {
        f.a(this, "context cannot be null");
        TY builder = LY.a.c.a(this, AdGate.admobNativeId, new Ed());
        // Each builder step catches its own RemoteException, so a failure in one step does not
        // stop the later steps from running.
        try {
            builder.a(new La(new CreationNativeAdLoadedListener(this)));
        } catch (RemoteException e) {
            f.d("Failed to add google native ad listener", e);
        }
        try {
            builder.b(new qY(new CreationEmptyAdCallback(this)));
        } catch (RemoteException e) {
            f.d("Failed to set AdListener.", e);
        }
        c_2 adLoader;
        try {
            // If building throws, adLoader stays null and no request is sent, leaving the screen
            // without an AdMob ad.
            adLoader = new c_2(this, builder.X());
        } catch (RemoteException e) {
            f.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // One request is sent per call, so each further call sends another.
        if (adLoader != null) adLoader.a(new d_2.a_2().a());
    }

    /** Fills an AdMob unified native ad layout, as the save screen does. */
    public final void populateUnifiedAdView(j nativeAd, UnifiedNativeAdView adView) {
        k vc = nativeAd.f();
        vc.a(new CreationEmptyCallback(this));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // When vc.a() is true the media view is used and the image view hidden; otherwise the
        // first listed image goes into the image view and the media view is hidden.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // The cast to Ea throws ClassCastException if the ad object is of any other class.
            List<b_2.b_3> images = ((Ea) nativeAd).b_4;
            // An empty image list or a failing drawable is caught, leaving the image view empty
            // but still registered with adView.
            try {
                mainImageView.setImageDrawable(images.get(0).a());
            } catch (Exception ignored) {
            }
        }
        // Every asset view is registered and filled before setNativeAd, which comes last.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        Ea na = (Ea) nativeAd;
        // A missing icon hides its view with GONE, while a missing price or store only makes those
        // views INVISIBLE, so they keep their space in the layout.
        if (na.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(na.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.d() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.d());
        }
        if (nativeAd.e() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.e());
        }
        adView.setNativeAd(nativeAd);
    }

    /** Binds the Audience Network native ad into its container, as the save screen does. */
    public final void populateFacebookAd(NativeAd nativeAd) {
        // Unregistering first detaches the ad from any view it was bound to before, so it can be
        // registered again with the new layout.
        nativeAd.unregisterView();
        nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fb_native_ad_layout, nativeAdContainer, false);
        // The container is not cleared, so each call adds one more ad layout to it.
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        // The choices container is emptied first, so only one AdOptionsView is shown, at index 0.
        adChoicesContainer.addView(new AdOptionsView(this, nativeAd, nativeAdContainer), 0);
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
        // The call-to-action text is set even when the button is hidden, and INVISIBLE keeps its
        // space.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action are passed as clickable; the media and icon views
        // are passed to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
