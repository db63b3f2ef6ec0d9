/*
 * Shows a grid of suit thumbnails from SuitThumbAdapter and sends item clicks to
 * StartItemClickListener. onCreate starts a Facebook native banner whose listener calls back
 * through populateFacebookBannerOf. The activity can also load an app-install native ad and an
 * interstitial, and showInterstitialAd covers the screen with a loading dialog while a Facebook
 * interstitial loads. Listener classes read this activity's ads and dialog through the static
 * accessors.
 */
package com.sellania.cutecouples.android.app.norbedor;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.norbedor.listeners.StartAdCloseListener;
import app.norbedor.listeners.StartAppInstallAdLoadedListener;
import app.norbedor.listeners.StartEmptyAdCallback;
import app.norbedor.listeners.StartInterstitialListener;
import app.norbedor.listeners.StartItemClickListener;
import app.norbedor.listeners.StartNativeAdLoadedListener;
import app.gallery.ui.SuitThumbAdapter;
import app.norbedor.listeners.common.AdGate;

import b.b.a.c.f;
import b.e.b.a.a.b.b_2;
import b.e.b.a.a.c_2;
import b.e.b.a.a.d_2;
import b.e.b.a.a.i_2;
import b.e.b.a.e.a.Ed;
import b.e.b.a.e.a.Ia;
import b.e.b.a.e.a.LY;
import b.e.b.a.e.a.TY;
import b.e.b.a.e.a.V;
import b.e.b.a.e.a.qY;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends AppCompatActivity {

  /**
   * Kept on this instance, unlike SaveImageActivity, which shares its Facebook interstitial
   * through AdGate. Each showInterstitialAd call replaces it.
   */
  public InterstitialAd facebookInterstitial;

  public i_2 admobInterstitial;

  public NativeBannerAd nativeBannerAd;

  public NativeAdLayout nativeBannerContainer;
  
  public LinearLayout nativeBannerView;
  
  public RelativeLayout bannerContainer;
  
  public Dialog loadingDialog;
  
  /**
   * Static, so one value is shared by every StartActivity and readable from other classes; it
   * starts at 0.
   */
  public static int selectedSuit;

  /**
   * Follows the same builder steps as the native loader in SaveImageActivity, with an Ia wrapper
   * around the loaded-ad listener. A failed build sends no request.
   */
  public void loadAppInstallAd(){
    String adUnitId = AdGate.admobAppInstallId;
    f.a(this, "context cannot be null");
    TY builder = LY.a.c.a(this, adUnitId, new Ed());
    StartAppInstallAdLoadedListener loadedListener = new StartAppInstallAdLoadedListener(this);
    try {
      builder.a(new Ia(loadedListener));
    } catch (RemoteException e) {
      f.d("Failed to add app install ad listener", e);
    }
    StartEmptyAdCallback adListener = new StartEmptyAdCallback(this);
    try {
      builder.b(new qY(adListener));
    } catch (RemoteException e) {
      f.d("Failed to set AdListener.", e);
    }
    c_2 adloader;
    try {
      adloader = new c_2(this, builder.X());
    } catch (RemoteException e) {
      f.c("Failed to build AdLoader.", e);
      adloader = null;
    }
    if (adloader != null) adloader.a(new d_2.a_2().a());
  }

  /**
   * Each call replaces admobInterstitial. The request is sent before StartAdCloseListener is
   * attached.
   */
  public void loadAdmobInterstitial(){
    admobInterstitial = new i_2(this);
    admobInterstitial.a(AdGate.admobInterstitialId);
    d_2 adRequest = new d_2.a_2().a();
    // Load the interstitial with the built request
    admobInterstitial.a.a(adRequest.a);
    admobInterstitial.a(new StartAdCloseListener(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_start);
    getSupportActionBar().hide();

    GridView grid = findViewById(R.id.gridView);
    bannerContainer = findViewById(R.id.go_native_banner);

    grid.setAdapter(new SuitThumbAdapter(this));
    
    // A failure here is swallowed so the grid still works, which can leave nativeBannerAd null.
    try {
      nativeBannerAd = new NativeBannerAd(this, AdGate.facebookNativeBannerId);
      nativeBannerAd.setAdListener(new StartNativeAdLoadedListener(this));
      nativeBannerAd.loadAd();
    }catch (Exception ignored){

    }
    
    
    grid.setOnItemClickListener(new StartItemClickListener(this));

  }

  public final void populateAppInstallAdView(b.e.b.a.a.b.f nativeAppInstallAd, NativeAppInstallAdView adView) {

    adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
    adView.setImageView(adView.findViewById(R.id.appinstall_image));
    adView.setBodyView(adView.findViewById(R.id.appinstall_body));
    adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
    adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
 
    ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.d());
    ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.b());
    ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.c());

    ImageView iconView = (ImageView) adView.getIconView();
    // The cast requires the ad to be a V instance at runtime; its c and b_4 fields supply the icon
    // and images.
    V appInstallAd = (V) nativeAppInstallAd;

    iconView.setImageDrawable(appInstallAd.c.b_4);

    List<b_2.b_3> images = appInstallAd.b_4;
    // The size check leaves the main image empty when the ad has no images.
    if (images.size() > 0) {
      ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).a());
    }

    // Binding comes after all asset views are registered and filled.
    adView.setNativeAd(nativeAppInstallAd);

  }

  // Accessors used by the listener classes
  public static NativeBannerAd getNativeBannerAd(StartActivity activity) {
    return activity.nativeBannerAd;
  }

  public static void populateAppInstallAdOf(StartActivity activity, b.e.b.a.a.b.f nativeAppInstallAd, NativeAppInstallAdView adView) {
    activity.populateAppInstallAdView(nativeAppInstallAd, adView);
  }

  public static void populateFacebookBannerOf(StartActivity activity, NativeBannerAd nativeBannerAd) {
    activity.populateFacebookBannerAd(nativeBannerAd);
  }

  public static RelativeLayout getBannerContainer(StartActivity activity) {
    return activity.bannerContainer;
  }

  public static i_2 getAdmobInterstitial(StartActivity activity) {
    return activity.admobInterstitial;
  }

  public static Dialog getLoadingDialog(StartActivity activity) {
    return activity.loadingDialog;
  }

  public static InterstitialAd getFacebookInterstitial(StartActivity activity) {
    return activity.facebookInterstitial;
  }

  public final void populateFacebookBannerAd(NativeBannerAd nativeBannerAd) {
    
    nativeBannerAd.unregisterView();
    
    // The container is looked up again on every call and stored in the field.
    nativeBannerContainer = findViewById(R.id.fb_native_banner);

    LayoutInflater inflater = LayoutInflater.from(this);
    
    // Each call inflates a new banner layout and adds it without removing earlier ones.
    nativeBannerView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_layout, nativeBannerContainer, false);
    
    nativeBannerContainer.addView(nativeBannerView);
    
    RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeBannerContainer);
    // Emptying the AdChoices slot first keeps a single AdOptionsView at index 0.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);
    
    TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
    TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
    TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);

    AdIconView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
    
    Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);
    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
    // INVISIBLE keeps the button's space when there is no call to action.
    nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    
    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
    
    List<View> clickableViews = new ArrayList<>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);

    // The banner form takes the ad view, the icon view and the clickable list, with no media view.
    nativeBannerAd.registerViewForInteraction(
        nativeBannerView,
        nativeAdIconView,
        clickableViews);

  }

  public void showInterstitialAd(){
    
    loadingDialog = new Dialog(this, R.style.UserDialog);
    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // The dialog cannot be cancelled with back, so dismissing it depends on
    // StartInterstitialListener or other code.
    loadingDialog.setCancelable(false);
    loadingDialog.setContentView(R.layout.ad_load_dialog);
    ImageView adLoadImage = loadingDialog.findViewById(R.id.loadimage);
    // The cast requires the loadimage drawable to be an AnimationDrawable.
    final AnimationDrawable frameAnimation = (AnimationDrawable) adLoadImage.getDrawable();
    frameAnimation.start();
    loadingDialog.show();

    facebookInterstitial = new InterstitialAd(this, AdGate.facebookInterstitialId);

    loadFacebookInterstitialAd();
    
    // The listener is attached after loadAd has already been called.
    facebookInterstitial.setAdListener(new StartInterstitialListener(this));
  }

  /**
   * Does nothing when facebookInterstitial is null; any Throwable from loadAd is swallowed.
   */
  public void loadFacebookInterstitialAd(){
    if (facebookInterstitial != null) {
      try {
        facebookInterstitial.loadAd();
      }catch (Throwable ignored){

      }
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

}
