/*
 * Lets the user trace a shape over the picture held in ViewPictureActivity.capturedBitmap, cuts
 * the traced area out and puts the result into one of ViewPictureActivity's two image views.
 * onCreate scales the picture to the screen width, wraps it in a CropView and wires the buttons to
 * listener classes. buildCroppedBitmap then reads the static cropView and scaledBitmap that
 * onCreate set, so it depends on onCreate having run. Alongside the cropping, the activity loads
 * native and interstitial ads. The listener classes get this activity and reach its dialog and ads
 * through the static accessors.
 */
package com.sellania.cutecouples.android.app.norbedor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import app.norbedor.listeners.common.AdGate;
import app.norbedor.listeners.common.CropView;
import app.norbedor.listeners.common.ImageSlot;
import app.norbedor.listeners.CropDisableClickListener;
import app.norbedor.listeners.EraseModeClickListener;
import app.norbedor.listeners.CropEnableClickListener;
import app.norbedor.listeners.CropDoneClickListener;
import app.norbedor.listeners.CropNativeAdListener;
import app.norbedor.listeners.CropAppInstallAdListener;
import app.norbedor.listeners.CropEmptyAdCallback;
import app.norbedor.listeners.CropInterstitialAdListener;
import app.norbedor.listeners.CropAdCallback;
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

public class CropActivity extends AppCompatActivity {
    /**
     * Static, so these bitmaps and the crop view are shared by every instance and can be read
     * without one; buildCroppedBitmap fills exactly one of the two preview bitmaps per call,
     * chosen by ImageSlot.selectedSlot.
     */
    public static Bitmap cropPreviewBitmap, flipPreviewBitmap;
    public static Bitmap croppedBitmap, scaledBitmap;
    public static CropView cropView;
    public ImageView doneImageView;
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;
    public ImageView cropImageView, flipImageView;
    public RelativeLayout nativeBannerContainer;
    public LinearLayout contentLayout;
    public i_2 adMobInterstitial;

    public NativeAdLayout fbNativeAdLayout;
    public LinearLayout fbNativeAdView;

    // Accessors used by the listener classes
    public static Dialog getLoadingDialog(CropActivity activity) {
        return activity.loadingDialog;
    }

    public static i_2 getAdMobInterstitial(CropActivity activity) {
        return activity.adMobInterstitial;
    }

    public static InterstitialAd getInterstitialAd(CropActivity activity) {
        return activity.interstitialAd;
    }

    public static NativeBannerAd getNativeBannerAd(CropActivity activity) {
        return activity.nativeBannerAd;
    }

    public static RelativeLayout getNativeBannerContainer(CropActivity activity) {
        return activity.nativeBannerContainer;
    }

    /**
     * Forwards to populateAppInstallAdView, giving listener classes a static entry point.
     */
    public static void bindAppInstallAdView(CropActivity activity, b.e.b.a.a.b.f nativeAppInstallAd, NativeAppInstallAdView adView) {
        activity.populateAppInstallAdView(nativeAppInstallAd, adView);
    }

    public static void bindNativeBannerAd(CropActivity activity, NativeBannerAd nativeBannerAd) {
        activity.showFacebookNativeBanner(nativeBannerAd);
    }

    /**
     * preScale(-1, 1) mirrors around x = 0, and createBitmap moves the transformed bounds back to
     * the origin, so the result keeps the source size; the true flag turns on filtering.
     */
    public static Bitmap flipBitmapHorizontally(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void loadAdMobNativeAd() {
        String adMobUnitId = AdGate.admobAppInstallId;

        b.b.a.c.f.a(this, "context cannot be null");
        // Each builder step below has its own RemoteException catch, so failing to add one
        // listener still lets the loader be built.
        TY loaderBuilder = LY.a.c.a(this, adMobUnitId, new Ed());

        try {
            loaderBuilder.a(new Ia(new CropAppInstallAdListener(this)));
        } catch (RemoteException e) {
            b.b.a.c.f.d("Failed to add app install ad listener", e);
        }


        try {
            loaderBuilder.b(new qY(new CropEmptyAdCallback(this)));
        } catch (RemoteException e) {
            b.b.a.c.f.d("Failed to set AdListener.", e);
        }
        c_2 adLoader;
        try {
            adLoader = new c_2(this, loaderBuilder.X());
        } catch (RemoteException e) {
            b.b.a.c.f.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // A request goes out only if the loader was built; after a build failure nothing is loaded
        // and no error reaches the caller.
        if (adLoader != null) adLoader.a(new d_2.a_2().a());

    }

    public void loadAdMobInterstitial() {
        // Each call replaces any earlier object in adMobInterstitial; CropAdCallback is attached
        // on the last line, after the request has been issued.
        adMobInterstitial = new i_2(this);
        adMobInterstitial.a(AdGate.admobInterstitialId);
        d_2 adRequest = new d_2.a_2().a();
        adMobInterstitial.a.a(adRequest.a);
        adMobInterstitial.a(new CropAdCallback(this));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        getSupportActionBar().hide();

        cropImageView = (ImageView) findViewById(R.id.img_crop);
        flipImageView = (ImageView) findViewById(R.id.img_flip);
        doneImageView = (ImageView) findViewById(R.id.done);
        nativeBannerContainer = (RelativeLayout) findViewById(R.id.go_native_banner);
        contentLayout = (LinearLayout) findViewById(R.id.layout);


        // Any exception while setting up the banner is swallowed, so the crop screen still opens
        // without it; the listener is attached before loadAd so it receives the load result.
        try {
            nativeBannerAd = new NativeBannerAd(this, AdGate.facebookNativeBannerId);
            nativeBannerAd.setAdListener(new CropNativeAdListener(this));
            nativeBannerAd.loadAd();
        } catch (Exception exception) {

        }

        try {
            // The width loses 2 * FIXED_SIZE source pixels before scaling while the height does
            // not. For example, a 540x720 picture on a 1080-pixel-wide screen gives ratio 2.0,
            // newHeight 1440 and newWidth (540 - 10) * 2 = 1060.
            int FIXED_SIZE = 5;
            Bitmap original = ViewPictureActivity.capturedBitmap;
            double originalHeight = (double) original.getHeight();
            double originalWidth = (double) original.getWidth();


            DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;

            // Scale the picture to the screen width
            double ratio = width / originalWidth;

            int newHeight = (int) (originalHeight * ratio);
            int newWidth = (int) ((originalWidth - (double) (FIXED_SIZE * 2)) * ratio);


            scaledBitmap = Bitmap.createScaledBitmap(original, newWidth, newHeight, true);

            // buildCroppedBitmap later draws this same bitmap at the overlay's origin and masks it
            // with the points taken from this view.
            cropView = new CropView(this, scaledBitmap);
            contentLayout.addView(cropView);


        } catch (Exception ex) {
            // If the capture is null or scaling fails, the crop view is not added and only a log
            // entry remains; the click listeners below are still attached.
            Log.e("hhh", "ggg" + ex.getMessage());
        }


        // Each control passes this activity to its listener class, which does the work outside
        // this file.
        contentLayout.setOnClickListener(new CropDisableClickListener(this));


        flipImageView.setOnClickListener(new EraseModeClickListener(this));

        cropImageView.setOnClickListener(new CropEnableClickListener(this));


        doneImageView.setOnClickListener(new CropDoneClickListener(this));

    }

    /**
     * The asset views are registered on adView first, so the getters below return them;
     * setNativeAd comes last, after every asset is in place.
     */
    public final void populateAppInstallAdView(b.e.b.a.a.b.f nativeAppInstallAd,
                                               NativeAppInstallAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.c());


        ((ImageView) adView.getIconView()).setImageDrawable(
                ((V) nativeAppInstallAd).c.b_4);


        // Only the first image is shown; with an empty list the image view keeps whatever the
        // layout gave it.
        List<b.e.b.a.a.b.b_2.b_3> images = ((V) nativeAppInstallAd).b_4;

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).a());
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Builds a mask on a transparent ARGB_8888 overlay the size of the crop view, keeps only the
     * picture inside the traced path, trims to the path's bounds and puts the result into the
     * selected slot. With no points, or a path that encloses no area, the untouched full-size
     * capture is used instead of the scaled copy.
     */
    public void buildCroppedBitmap() {
        Bitmap finalBitmap;
        if (cropView.getPoints().size() > 0) {
            Bitmap.Config conf = Bitmap.Config.ARGB_8888;
            Bitmap bmOverlay = Bitmap.createBitmap(cropView.getWidth(), cropView.getHeight(), conf);
            Canvas canvas = new Canvas(bmOverlay);
            Path path = new Path();
            List<Point> points = cropView.getPoints();
            // The path starts at the first traced point; filling it closes it back to that point.
            path.moveTo(points.get(0).x, points.get(0).y);
            // Joins the points in the order they were traced, so a self-crossing trace gives a
            // self-crossing outline.
            for (int i = 1; i < points.size(); i++) {
                path.lineTo(points.get(i).x, points.get(i).y);
            }

            Paint paint = new Paint();
            // A new Paint fills with opaque black; only its alpha matters, marking the area that
            // SRC_IN will keep.
            canvas.drawPath(path, paint);

            // Keep only the part of the picture inside the traced path
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            canvas.drawBitmap(scaledBitmap, 0f, 0f, paint);

            // The xfermode is still SRC_IN, so this outline shows only where the overlay already
            // has pixels; the default stroke width of zero draws a hairline.
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);

            // Trim the result to the bounds of the traced path
            Region r = new Region();
            // Clipping to the overlay's size keeps the bounds inside bmOverlay, so the crop below
            // cannot go past its edges. A path that encloses no area, such as a tap, gives empty
            // bounds and counts as nothing traced.
            r.setPath(path, new Region(0, 0, bmOverlay.getWidth(), bmOverlay.getHeight()));

            Rect bounds = r.getBounds();

            // For a trace of (10,20), (110,20), (110,70), the bounds are about 100 wide by 50 high
            // from (10,20), so the result is roughly a 100x50 bitmap.
            finalBitmap = bounds.isEmpty() ? ViewPictureActivity.capturedBitmap
                    : Bitmap.createBitmap(bmOverlay, bounds.left, bounds.top, bounds.width(), bounds.height());

        } else {

            finalBitmap = ViewPictureActivity.capturedBitmap;

        }
        croppedBitmap = finalBitmap;

        // Slot 1 gets the first image view; any other value, not just 2, goes to the second.
        if (ImageSlot.selectedSlot == 1) {
            ViewPictureActivity.firstImageView.setImageBitmap(croppedBitmap);
            // setImageBitmap wraps the bitmap in a BitmapDrawable, so this cast holds and reads
            // back the bitmap just set.
            cropPreviewBitmap = ((BitmapDrawable) ViewPictureActivity.firstImageView.getDrawable()).getBitmap();
        } else {
            ViewPictureActivity.secondImageView.setImageBitmap(croppedBitmap);
            flipPreviewBitmap = ((BitmapDrawable) ViewPictureActivity.secondImageView.getDrawable()).getBitmap();
        }

        // Dims the main picture to 40% opacity after a slot is filled.
        ViewPictureActivity.mainImageView.setAlpha(0.4f);
    }


    public final void showFacebookNativeBanner(NativeBannerAd nativeBannerAd) {

        // Unregistering first keeps views bound by an earlier call from still receiving clicks.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        fbNativeAdLayout = (NativeAdLayout) findViewById(R.id.fb_native_banner);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        fbNativeAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_layout, fbNativeAdLayout, false);
        fbNativeAdLayout.addView(fbNativeAdView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = (RelativeLayout) fbNativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, fbNativeAdLayout);
        // The container is cleared before the options view goes in at index 0, so repeat calls do
        // not stack options views.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = (TextView) fbNativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) fbNativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) fbNativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = (AdIconView) fbNativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) fbNativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks; the icon view is passed
        // separately as the icon to show.
        nativeBannerAd.registerViewForInteraction(fbNativeAdView, nativeAdIcon, clickableViews);
    }

    public void showLoadingAndInterstitial() {
        loadingDialog = new Dialog(this, R.style.UserDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key cannot close it; getLoadingDialog exposes it to the
        // listener classes.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ad_load_dialog);
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) loadingDialog.findViewById(R.id.loadimage)).getDrawable();
        animationDrawable.start();
        loadingDialog.show();

        interstitialAd = new InterstitialAd(this, AdGate.facebookInterstitialId);
        // The load starts before CropInterstitialAdListener is attached on the next line.
        loadInterstitialAd();
        interstitialAd.setAdListener(new CropInterstitialAdListener(this));
    }

    public void loadInterstitialAd() {
        // Does nothing until showLoadingAndInterstitial has created the ad; any Throwable from
        // loading is ignored.
        if (interstitialAd != null) {
            try {
                interstitialAd.loadAd();
            } catch (Throwable th) {
            }
        }
    }


}
