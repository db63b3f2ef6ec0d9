/*
 * Shows a finished picture, offers share and home buttons, and loads native and interstitial ads
 * around it. onCreate picks the preview source: a fresh copy of ViewPictureActivity's layout
 * drawing cache when ViewPictureActivity.decodedBitmap is set, otherwise the file named by the
 * "path" extra. Listener classes get this activity and call back through the static accessors to
 * fill ad views or read the dialog and interstitial. Pressing back clears the shared bitmap and
 * imagePath. Online, it then opens a loading dialog and starts a Facebook interstitial instead of
 * leaving straight away.
 */
package com.sellania.cutecouples.android.app.norbedor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import app.norbedor.listeners.OpenMainListener;
import app.norbedor.listeners.SaveAdCloseListener;
import app.norbedor.listeners.SaveAdListener;
import app.norbedor.listeners.SaveEmptyAdCallback;
import app.norbedor.listeners.SaveEmptyCallback;
import app.norbedor.listeners.SaveInterstitialListener;
import app.norbedor.listeners.SaveNativeAdLoadedListener;
import app.norbedor.listeners.ShareAfterScanListener;
import app.norbedor.listeners.ShareFacebookListener;
import app.norbedor.listeners.ShareInstagramListener;
import app.norbedor.listeners.ShareMessengerListener;
import app.norbedor.listeners.ShareMoreListener;
import app.norbedor.listeners.ShareWhatsAppListener;
import app.norbedor.listeners.common.AdGate;

import b.b.a.c.f;
import b.e.b.a.a.b.b_2;
import b.e.b.a.a.b.j;
import b.e.b.a.a.c_2;
import b.e.b.a.a.d_2;
import b.e.b.a.a.i_2;
import b.e.b.a.a.k;
import b.e.b.a.e.a.Ea;
import b.e.b.a.e.a.Ed;
import b.e.b.a.e.a.LY;
import b.e.b.a.e.a.La;
import b.e.b.a.e.a.TY;
import b.e.b.a.e.a.qY;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class SaveImageActivity extends AppCompatActivity {

    /**
     * Holds either the bitmap rebuilt from ViewPictureActivity's layout or the bitmap decoded from
     * imagePath, whichever onCreate chose.
     */
    public ImageView previewImage;

    public ImageView facebookButton,instagramButton,whatsappButton,messengerButton,moreButton, homeButton;

    /**
     * Comes from the "path" extra, or from ViewPictureActivity.imgpath when the layout bitmap is
     * used. onBackPressed sets it back to null.
     */
    public String imagePath;

    /**
     * Stays null until loadInterstitial runs; each call to loadInterstitial replaces it with a new
     * object, which listeners read through getInterstitialAd.
     */
    public i_2 interstitialAd;

    /**
     * Created in onCreate; stays null if the NativeAd constructor throws, because that exception
     * is swallowed.
     */
    public NativeAd nativeAd;

    /**
     * Parent that populateFacebookAd adds its inflated ad layout to; it is also passed to
     * AdOptionsView.
     */
    public NativeAdLayout nativeAdContainer;
    
    public LinearLayout nativeAdView;

    public FrameLayout adPlaceholder;

    /**
     * Null until the first showInterstitialAd call, which replaces it with a new non-cancelable
     * dialog each time.
     */
    public Dialog loadingDialog;

    /*Add view in case of unified native ad*/
    public final void populateUnifiedAdView(j nativeAd, UnifiedNativeAdView adView) {
        // The object held in videoController decides below whether the media view or the static
        // image view is bound to the ad.
        k videoController = nativeAd.f();

        videoController.a(new SaveEmptyCallback(this));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // When videoController.a() is true, the media view is registered and the image view
        // removed from layout. Otherwise the reverse happens and the first image is loaded by
        // hand.
        if (videoController.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<b_2.b_3> images = ((Ea) nativeAd).b_4;
            try {
                // Only the first image is shown. An empty list makes get(0) throw
                // IndexOutOfBoundsException, which is swallowed and leaves the image view without
                // a drawable.
                mainImageView.setImageDrawable(images.get(0).a());
            } catch (Exception ignored) {

            }
        }

        // Asset views must be registered here before the getHeadlineView and similar getters below
        // are used, since those getters return what these setters stored.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());

        // The cast needs nativeAd to be an Ea instance at runtime. Its c field decides whether an
        // icon is shown.
        Ea nativeAdImpl = (Ea) nativeAd;
        // The icon is removed from layout (GONE) when absent, and made VISIBLE explicitly when
        // present.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store use INVISIBLE rather than GONE, so the view keeps its space when the
        // value is null.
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

        // Binding comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Each call builds a new object and overwrites interstitialAd. The load request is sent before
     * SaveAdCloseListener is attached on the last line.
     */
    public void loadInterstitial(){
        interstitialAd = new i_2(this);
        interstitialAd.a(AdGate.admobInterstitialId);
        d_2 adRequest = new d_2.a_2().a();
        // Load the interstitial with the built request
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new SaveAdCloseListener(this));
    }

    /**
     * Builds a native ad loader in steps. A RemoteException while adding either listener is logged
     * and the build carries on without it.
     */
    public final void loadAdmobNativeAd(){
        String adUnitId = AdGate.admobNativeId;
        f.a(this, "context cannot be null");
        TY builder = LY.a.c.a(this, adUnitId, new Ed());
        SaveNativeAdLoadedListener loadedListener = new SaveNativeAdLoadedListener(this);
        try {
            builder.a(new La(loadedListener));
        } catch (RemoteException e) {
            f.d("Failed to add google native ad listener", e);
        }
        SaveEmptyAdCallback adListener = new SaveEmptyAdCallback(this);
        try {
            builder.b(new qY(adListener));
        } catch (RemoteException e) {
            f.d("Failed to set AdListener.", e);
        }
        c_2 adLoader;
        try {
            // If building throws, adLoader stays null and the null check below skips the request,
            // so no ad is asked for.
            adLoader = new c_2(this, builder.X());
        } catch (RemoteException e) {
            f.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) adLoader.a(new d_2.a_2().a());
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        this.setContentView(R.layout.activity_save_image);

        previewImage = findViewById(R.id.img1);
        instagramButton = findViewById(R.id.img_instagram);
        facebookButton = findViewById(R.id.img_facebook);
        whatsappButton = findViewById(R.id.img_whatsapp);
        messengerButton = findViewById(R.id.img_messenger);
        moreButton = findViewById(R.id.img_more);
        homeButton = findViewById(R.id.home);
        nativeAdContainer = findViewById(R.id.native_ad_container1);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        // Ad setup failures are swallowed so the picture screen still opens. nativeAd may be null,
        // or set but not loading.
        try {
            nativeAd = new NativeAd(this, AdGate.facebookNativeId);
            nativeAd.setAdListener(new SaveAdListener(this));
            nativeAd.loadAd();
        }catch (Exception ignored){

        }

        imagePath = getIntent().getStringExtra("path");
        
        // A non-null decodedBitmap selects the layout path. It is replaced by a new bitmap copied
        // from ViewPictureActivity.linearlayout's current drawing cache, and imagePath is
        // overridden with ViewPictureActivity.imgpath.
        if(ViewPictureActivity.decodedBitmap!=null){
            ViewPictureActivity.decodedBitmap = Bitmap.createBitmap(ViewPictureActivity.linearlayout.getDrawingCache());
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),ViewPictureActivity.decodedBitmap);
            previewImage.setImageDrawable(bitmapDrawable);
            imagePath = ViewPictureActivity.imgpath;
        }else if(imagePath!=null){
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),bitmap);
            previewImage.setImageDrawable(bitmapDrawable);
        }
        
        // Each button gets its own listener instance holding this activity.
        homeButton.setOnClickListener(new OpenMainListener(this));

        instagramButton.setOnClickListener(new ShareInstagramListener(this));

        whatsappButton.setOnClickListener(new ShareWhatsAppListener(this));

        facebookButton.setOnClickListener(new ShareFacebookListener(this));

        messengerButton.setOnClickListener(new ShareMessengerListener(this));

        moreButton.setOnClickListener(new ShareMoreListener(this));
    }

    // Accessors used by the listener classes
    public static i_2 getInterstitialAd(SaveImageActivity activity) {
        return activity.interstitialAd;
    }

    public static void populateUnifiedAdViewOf(SaveImageActivity activity, j nativeAd, UnifiedNativeAdView adView) {
        activity.populateUnifiedAdView(nativeAd, adView);
    }

    public static void populateFacebookAdOf(SaveImageActivity activity, NativeAd nativeAd) {
        activity.populateFacebookAd(nativeAd);
    }

    /**
     * Returns null until showInterstitialAd has run at least once.
     */
    public static Dialog getLoadingDialog(SaveImageActivity activity) {
        return activity.loadingDialog;
    }

    public static void triggerAdmobLoad(SaveImageActivity activity) {
        activity.loadAdmobNativeAd();
    }

    public static NativeAd getNativeAd(SaveImageActivity activity) {
        return activity.nativeAd;
    }

    public static FrameLayout getAdPlaceholder(SaveImageActivity activity) {
        return activity.adPlaceholder;
    }

    public void showInterstitialAd(){
        // setCancelable(false) keeps the back key from dismissing the dialog, so closing it
        // depends on other code.
        loadingDialog = new Dialog(this, R.style.UserDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ad_load_dialog);
        ImageView adLoadImage = loadingDialog.findViewById(R.id.loadimage);
        // The cast requires the loadimage drawable in ad_load_dialog to be an AnimationDrawable.
        final AnimationDrawable frameAnimation = (AnimationDrawable) adLoadImage.getDrawable();
        frameAnimation.start();
        loadingDialog.show();

        // AdGate.facebookInterstitial is static, so each call replaces the shared interstitial for
        // every screen that reads it.
        AdGate.facebookInterstitial = new InterstitialAd(this, AdGate.facebookInterstitialId);
        loadFacebookInterstitial();

        // The listener is attached after loadFacebookInterstitial has already called loadAd.
        AdGate.facebookInterstitial.setAdListener(new SaveInterstitialListener(this));
    }
    
    /**
     * Reads the shared AdGate instance. It does nothing when that is null, and any Throwable from
     * loadAd is swallowed.
     */
    public void loadFacebookInterstitial() {

        InterstitialAd facebookInterstitial = AdGate.facebookInterstitial;
        if (facebookInterstitial != null) {

            try {
                facebookInterstitial.loadAd();
            }catch (Throwable ignored){

            }

        }
    }
    
    public void shareImage(Context context, String packageName, String filePath) {
        try {
            // Passing null MIME types lets the scanner infer the type from the file extension.
            // ShareAfterScanListener receives packageName and context for the scan callback.
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new ShareAfterScanListener(this, packageName, context));
        }catch (Exception e){
            // This toast only covers exceptions thrown by the scanFile call itself, not anything
            // the callback does later.
            Toast.makeText(context, "Please Install The App", Toast.LENGTH_SHORT).show();
        }
    }

    public final void populateFacebookAd(NativeAd nativeAd) {
        
        // Clears any earlier view registration of this ad before it is registered again at the
        // end.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);
        
        // Each call inflates a new layout and adds it to nativeAdContainer without removing
        // layouts added earlier.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_layout, nativeAdContainer, false);
        
        nativeAdContainer.addView(nativeAdView);
        
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // The AdChoices slot is emptied first, so repeated calls hold one AdOptionsView at index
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
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        
        // Only the title and call-to-action button are passed as clickable; the media and icon
        // views are passed separately below.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    @Override
    public void onBackPressed() {
        // Clearing the static bitmap makes the next SaveImageActivity fall back to the "path"
        // extra.
        ViewPictureActivity.decodedBitmap = null;
        imagePath = null;
        // Online, super.onBackPressed is not called in this branch, so the activity stays open
        // until other code finishes it.
        if(AdGate.isNetworkAvailable(this)){
            showInterstitialAd();
        }else{
            super.onBackPressed();
        }

    }
}
