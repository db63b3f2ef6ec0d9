/*
 * Builds a picture editor screen: a drawable chosen by StartActivity.selectedSuit fills
 * mainImageView, two user photos sit in firstImageView and secondImageView, and stickers and text
 * go on a StickerView, all inside linearlayout. Photos come from the camera or the gallery through
 * onActivityResult, which leaves the bitmap in the static capturedBitmap and then starts
 * CropActivity. Saving renders linearlayout's drawing cache to a JPEG under Pictures/CouplePhoto,
 * stores its path in imgpath and decodes it back into decodedBitmap. Separate listener classes
 * receive this activity and reach its state through the public fields and the static accessor
 * methods. A banner ad loads on create, and a back press shows a loading dialog while an
 * interstitial loads.
 */
package com.sellania.cutecouples.android.app.norbedor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.norbedor.listeners.PictureAdCloseListener;
import app.norbedor.listeners.ViewPictureEmptyAdCallback;
import app.norbedor.listeners.ViewPictureAppInstallAdListener;
import app.norbedor.listeners.PictureCloseClickListener;
import app.norbedor.listeners.PictureStickerClickListener;
import app.norbedor.listeners.PictureInterstitialListener;
import app.norbedor.listeners.PictureFlipDialogListener;
import app.norbedor.listeners.PicturePhotoClickListener;
import app.norbedor.listeners.ViewPictureNativeAdListener;
import app.norbedor.listeners.PhotoOptionListener;
import app.norbedor.listeners.PictureToggleClickListener;
import app.norbedor.listeners.GalleryChoiceDialogListener;
import app.norbedor.listeners.PictureFlipClickListener;
import app.norbedor.listeners.PictureSaveClickListener;
import app.gallery.util.ScanCompletedListener;
import app.norbedor.listeners.CameraChoiceDialogListener;
import app.norbedor.listeners.ViewPictureItemClickListener;
import app.norbedor.listeners.PictureTextClickListener;
import app.gallery.ui.StickerAdapter;
import app.gallery.ui.SuitThumbAdapter;
import app.norbedor.listeners.common.AdGate;
import app.photo.suit.editor.view.picture.util.touch.ImageTouchListener;
import b.b.a.c.f;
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
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.xiaopo.flying.sticker.StickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ViewPictureActivity extends AppCompatActivity {
	/**
	 * Static, so other classes can read these without an instance. capturedBitmap is set in
	 * onActivityResult just before CropActivity starts, and decodedBitmap is set by saveScreenshot
	 * from the file it wrote.
	 */
	public static Bitmap capturedBitmap, decodedBitmap;
	/** Path of the picture saveScreenshot wrote last; the save screen shares this file. */
	public static String imgpath;
	/**
	 * Each of the two photo views gets its own ImageTouchListener in onCreate.
	 */
	public static ImageView firstImageView;
	public static ImageView secondImageView;

	public NativeAdLayout nativeAdLayout;
	public LinearLayout nativeAdView;
	public RelativeLayout nativeBannerContainer;
	public NativeBannerAd nativeBannerAd;

	public Bitmap screenshotBitmap;
	/**
	 * Replaced by a new Dialog on every showStickerDialog call, so it refers only to the latest
	 * one.
	 */
	public static Dialog dialog_emoji;
	public Dialog loading_dialog;
	public ImageView img_save, left_arrow;
	/**
	 * These views are static so listener classes can reach them directly; onCreate assigns them
	 * again each time the activity is created.
	 */
	public static ImageView mainImageView;
	/**
	 * Assigned by loadAdRequest, which replaces any earlier loader, and handed out through
	 * getAdLoader.
	 */
	public i_2 adLoader;
	public static StickerView stickerView;
	public static RelativeLayout linearlayout;
	/**
	 * The camera uses request code 0 and the gallery uses 101. Because the two differ,
	 * onActivityResult can tell which source a result came from.
	 */
	public int cameraCode = 0;
	public LinearLayout llt_rotate, llt_gallery, llt_Txt, llt_emoji;
	/**
	 * onBackPressed sets this before showing the interstitial; listeners read and write it through
	 * getAdTag and setAdTag.
	 */
	public String adTag;
	/**
	 * This class only reads and writes it through the isStickerLocked and setStickerLocked
	 * accessors.
	 */
	public boolean stickerLocked = false;
	public InterstitialAd interstitialAd;
	public String picturesPath;

	/**
	 * Nothing in this class assigns it, so getPendingIntent returns null unless another class sets
	 * the field.
	 */
	public Intent temp_int;

	/**
	 * Each builder step that can throw RemoteException has its own try, so a failed listener
	 * registration is logged and the next step still runs.
	 */
	public void loadAppInstallAd() {

		String admob_app_install_id = AdGate.admobAppInstallId;
		f.a(this, "context cannot be null");
		TY adLoaderBuilder = LY.a.c.a(this, admob_app_install_id, new Ed());
		try {
			adLoaderBuilder.a(new Ia(new ViewPictureAppInstallAdListener(this)));
		} catch (RemoteException e) {
			f.d("Failed to add app install ad listener", e);
		}

		try {
			adLoaderBuilder.b(new qY(new ViewPictureEmptyAdCallback(this)));
		} catch (RemoteException e) {
			f.d("Failed to set AdListener.", e);
		}

		// If building throws, the loader stays null and no ad request is sent.
		c_2 appInstallAdLoader = null;
		try {
			appInstallAdLoader = new c_2(this, adLoaderBuilder.X());
		} catch (RemoteException e) {
			f.c("Failed to build AdLoader.", e);
		}

		if (appInstallAdLoader != null) appInstallAdLoader.a(new d_2.a_2().a());
	}

	/**
	 * Each call makes a new loader and replaces adLoader. The ad unit id is set before the request
	 * is passed in, and the close listener is given action.
	 */
	public void loadAdRequest(String action) {

		adLoader = new i_2(this);
		adLoader.a(AdGate.admobInterstitialId);
		d_2 adRequest = new d_2.a_2().a();
		adLoader.a.a(adRequest.a);
		adLoader.a(new PictureAdCloseListener(this, action));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK, such as a cancelled pick, are ignored.
		if (resultCode == RESULT_OK) {
			// Gallery branch. capturedBitmap is cleared first, so a failed read leaves it null
			// rather than holding an older picture.
			if (requestCode == 101) {
				capturedBitmap = null;
				if (data != null) {
					try {
						capturedBitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
						// CropActivity is started for a result with the same code 101, so an OK
						// result from it is handled again by this branch using whatever data it
						// returns.
						startActivityForResult(new Intent(this, CropActivity.class), 101);
					} catch (IOException e) {
						// On a read failure CropActivity is not started.
						e.printStackTrace();
					}
				}
			} else if (requestCode == cameraCode) {
				try {
					// The camera intent returns a bitmap under the "data" extra. If reading it
					// fails, capturedBitmap keeps whatever value it already held, because this
					// branch does not reset it; with no picture at all there is nothing to crop.
					capturedBitmap = (Bitmap) data.getExtras().get("data");
				} catch (Exception e) {
					Log.e("ggggg", "" + e.getMessage());
				}
				if (capturedBitmap == null) return;

				// The camera bitmap is compressed at quality 100 and written to the external
				// storage root under a name taken from the current time in milliseconds.
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				File file = new File(Environment.getExternalStorageDirectory(),
						System.currentTimeMillis() + ".jpg");
				try {
					file.createNewFile();
					try (FileOutputStream fos = new FileOutputStream(file)) {
						fos.write(bytes.toByteArray());
					}

				} catch (FileNotFoundException e) {
					// Write failures are only logged. CropActivity still starts below, since the
					// picture is already held in capturedBitmap.
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Unlike the gallery path, this one starts CropActivity without asking for a
				// result.
				startActivity(new Intent(this, CropActivity.class));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any of the findViewById calls below, or they return null.
		setContentView(R.layout.activity_view_picture);
		getSupportActionBar().hide();
		linearlayout = findViewById(R.id.linearlayout);
		firstImageView = findViewById(R.id.view_img1);
		secondImageView = findViewById(R.id.view_img2);
		left_arrow = findViewById(R.id.leftarrow);
		nativeBannerContainer = findViewById(R.id.go_native_banner);
		// The drawing cache is turned on here; saveScreenshot builds it again before each capture.
		linearlayout.setDrawingCacheEnabled(true);
		linearlayout.buildDrawingCache(true);
		secondImageView.setOnTouchListener(new ImageTouchListener());
		firstImageView.setOnTouchListener(new ImageTouchListener());
		// The banner ad request is sent on every create; ViewPictureNativeAdListener receives this
		// activity.
		try {
			nativeBannerAd = new NativeBannerAd(this, AdGate.facebookNativeBannerId);
			NativeAdListener nativeAdListener = new ViewPictureNativeAdListener(this);
			nativeBannerAd.setAdListener(nativeAdListener);
			nativeBannerAd.loadAd();
		} catch (Exception e) {
			// Failures while setting up the banner ad are ignored
		}
		mainImageView = findViewById(R.id.view_img);
		llt_gallery = findViewById(R.id.gal_gallery);
		img_save = findViewById(R.id.gal_save);
		llt_rotate = findViewById(R.id.gal_rotate);
		llt_emoji = findViewById(R.id.gal_emoji);
		llt_Txt = findViewById(R.id.gal_text);
		stickerView = findViewById(R.id.stickerView1);
		if (mainImageView != null) {
			// StartActivity.selectedSuit must be a valid index into suitDrawables, or this throws.
			mainImageView.setImageResource(SuitThumbAdapter.suitDrawables[StartActivity.selectedSuit]);
		}
		// Each toolbar listener receives this activity and uses its public members or static
		// accessors.
		left_arrow.setOnClickListener(new PictureCloseClickListener(this));
		llt_rotate.setOnClickListener(new PictureFlipClickListener(this));
		llt_gallery.setOnClickListener(new PicturePhotoClickListener(this));
		llt_Txt.setOnClickListener(new PictureTextClickListener(this));
		llt_emoji.setOnClickListener(new PictureStickerClickListener(this));
		img_save.setOnClickListener(new PictureSaveClickListener(this));
		linearlayout.setOnClickListener(new PictureToggleClickListener(this));
	}

	/**
	 * The sub-views are registered before their content is filled in, and setNativeAd runs last,
	 * after every view is set. The casts require that the layout's views are a TextView, a Button
	 * and ImageViews.
	 */
	public final void bindInstallAdView(b.e.b.a.a.b.f unifiedNativeAd, NativeAppInstallAdView adView) {

		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
		adView.setImageView(adView.findViewById(R.id.appinstall_image));
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.d());
		((TextView) adView.getBodyView()).setText(unifiedNativeAd.b());
		((Button) adView.getCallToActionView()).setText(unifiedNativeAd.c());
		((ImageView) adView.getIconView()).setImageDrawable(((V) unifiedNativeAd).c.b_4);
		List<b.e.b.a.a.b.b_2.b_3> images = ((V) unifiedNativeAd).b_4;
		// The large image is only set when the ad has at least one image; otherwise the view keeps
		// what it had.
		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0).a());
		}
		adView.setNativeAd(unifiedNativeAd);
	}

	// Static accessors for this activity's members
	public static String setAdTag(ViewPictureActivity activity, String adTag) {
		// Returns the value it was given, so callers can assign the field and use the result in
		// one expression.
		activity.adTag = adTag;
		return adTag;
	}

	public static void showFlipOptionsFor(ViewPictureActivity activity) {
		activity.showFlipOptions();
	}

	public static void bindInstallAdViewFor(ViewPictureActivity activity, b.e.b.a.a.b.f unifiedNativeAd, NativeAppInstallAdView adView) {
		activity.bindInstallAdView(unifiedNativeAd, adView);
	}

	public static void bindBannerAdFor(ViewPictureActivity activity, NativeBannerAd nativeBannerAd) {
		activity.bindBannerAd(nativeBannerAd);
	}

	public static boolean setStickerLocked(ViewPictureActivity activity, boolean stickerLocked) {
		// Same pattern as setAdTag: stores the flag and returns it.
		activity.stickerLocked = stickerLocked;
		return stickerLocked;
	}

	// Returns the given tag unchanged
	public static String echoString(ViewPictureActivity activity, String tag) {
		return tag;
	}

	public static void showPhotoSourceDialogFor(ViewPictureActivity activity) {
		activity.showPhotoSourceDialog();
	}

	public static NativeBannerAd getNativeBannerAd(ViewPictureActivity activity) {
		return activity.nativeBannerAd;
	}

	public static RelativeLayout getNativeBannerContainer(ViewPictureActivity activity) {
		return activity.nativeBannerContainer;
	}

	public static i_2 getAdLoader(ViewPictureActivity activity) {
		return activity.adLoader;
	}

	public static Dialog getLoadingDialog(ViewPictureActivity activity) {
		return activity.loading_dialog;
	}

	public static Intent getPendingIntent(ViewPictureActivity activity) {
		return activity.temp_int;
	}

	public static InterstitialAd getInterstitialAd(ViewPictureActivity activity) {
		return activity.interstitialAd;
	}

	public static void saveScreenshotFor(ViewPictureActivity activity) {
		activity.saveScreenshot();
	}

	public static String getAdTag(ViewPictureActivity activity) {
		return activity.adTag;
	}

	public static boolean isStickerLocked(ViewPictureActivity activity) {
		return activity.stickerLocked;
	}

	public static void showCameraChoiceFor(ViewPictureActivity activity) {
		activity.showCameraChoiceDialog();
	}

	public static void showGalleryChoiceFor(ViewPictureActivity activity) {
		activity.showGalleryChoiceDialog();
	}

	public static void pickFromGalleryFor(ViewPictureActivity activity) {
		activity.pickFromGallery();
	}

	public static void openCameraFor(ViewPictureActivity activity) {
		activity.openCamera();
	}

	public final void bindBannerAd(NativeBannerAd nativeBannerAd) {
		// Detaches the ad from any view it was registered with before it is bound to the newly
		// inflated layout.
		nativeBannerAd.unregisterView();

		nativeAdLayout = findViewById(R.id.fb_native_banner);

		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated with the parent but not attached, then added explicitly, so the layout
		// parameters of nativeAdLayout apply.
		nativeAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_layout, nativeAdLayout, false);
		nativeAdLayout.addView(nativeAdView);
		RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
		AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
		// The ad choices container is emptied so it holds only the new options view, at index 0.
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);
		TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
		TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
		TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
		AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
		Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
		nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
		// INVISIBLE rather than GONE keeps the button's space, so the banner layout does not
		// shift.
		nativeAdCallToAction.setVisibility(
				nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
		nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
		sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
		// Only the title and the call-to-action button respond to taps; the icon view is passed
		// separately.
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeBannerAd.registerViewForInteraction(
				nativeAdView, nativeAdIconView, clickableViews);
	}

	/**
	 * Shows a dialog that cannot be cancelled while a new interstitial loads; the listener is
	 * given action.
	 */
	public void showLoadingInterstitial(String action) {

		loading_dialog = new Dialog(ViewPictureActivity.this, R.style.UserDialog);
		// It must be requested before setContentView.
		loading_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loading_dialog.setCancelable(false);
		loading_dialog.setContentView(R.layout.ad_load_dialog);
		ImageView imageView = loading_dialog.findViewById(R.id.loadimage);
		((AnimationDrawable) imageView.getDrawable()).start();
		loading_dialog.show();

		interstitialAd = new InterstitialAd(this, AdGate.facebookInterstitialId);
		loadInterstitialAd();
		InterstitialAdListener interstitialAdListener = new PictureInterstitialListener(this, action);
		interstitialAd.setAdListener(interstitialAdListener);
	}

	public final void openCamera() {
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraCode);
	}

	public final void pickFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, 101);
	}

	/**
	 * Does nothing when no interstitial has been created, and any throwable from loading is
	 * swallowed.
	 */
	public void loadInterstitialAd() {
		if (interstitialAd != null) {
			try {
				interstitialAd.loadAd();
			} catch (Throwable ignored) {

			}
		}
	}

	public final void saveScreenshot() {
		stickerView.a(true);
		linearlayout.setDrawingCacheEnabled(true);
		// The cache is rebuilt right before capture, so edits made since the last save are
		// included.
		linearlayout.buildDrawingCache();
		// The drawing cache bitmap belongs to the view and is destroyed in the finally block, so
		// screenshotBitmap must not be used after this method returns. decodedBitmap is decoded from
		// the written file instead.
		screenshotBitmap = linearlayout.getDrawingCache();
		picturesPath = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES).toString();
		// mkdirs' result is not checked; if the folder already exists the save goes on.
		String dirPath = picturesPath + "/" + "CouplePhoto";         //Creating directory to store image
		File file = new File(dirPath);
		file.mkdirs();
		// The name carries a random number from 0 to 9999, for example "Image-42.jpg". A number
		// that an earlier save already took is drawn again, so no saved picture is overwritten.
		String imageName = "Image-" + (new Random().nextInt(10000)) + ".jpg";
		File fileName = new File(file, imageName);
		while (fileName.exists()) {
			fileName = new File(file, "Image-" + (new Random().nextInt(10000)) + ".jpg");
		}
		// imgpath is set before the write, so it names the new file even when writing fails.
		imgpath = fileName.getPath();
		try (FileOutputStream out = new FileOutputStream(fileName)) {
			// Encoded as JPEG at quality 90.
			screenshotBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			decodedBitmap = BitmapFactory.decodeFile(fileName.getAbsolutePath());
			out.flush();
			out.close();
		} catch (Exception eve) {
			Toast.makeText(this, "Try again..", Toast.LENGTH_SHORT).show();
			eve.printStackTrace();
		} finally {
			// The cache is destroyed whether or not the write succeeded.
			linearlayout.destroyDrawingCache();
		}
		// The scan runs even after a failed write; ScanCompletedListener receives this activity.
		MediaScannerConnection.scanFile(this, new String[]{fileName.toString()}, null, new ScanCompletedListener(this));
	}

	public final void showPhotoSourceDialog() {
		// The listener receives the same items array, so the order of these labels decides which
		// choice a tapped position means.
		final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		builder.setTitle("Add Photo!");
		builder.setItems(items, new PhotoOptionListener(this, items));
		builder.show();

	}

	/**
	 * Same pattern as showPhotoSourceDialog, with a different listener and labels.
	 */
	public final void showCameraChoiceDialog() {
		final CharSequence[] items = {"Set image1", "Set image2", "Cancel"};

		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		builder.setTitle("Add Photo!");
		builder.setItems(items, new CameraChoiceDialogListener(this, items));
		builder.show();

	}

	/**
	 * The labels and the flip listener share one array, so its order must match what the listener
	 * expects.
	 */
	public final void showFlipOptions() {
		final CharSequence[] items = {"Flip image1", "Flip image2", "Cancel"};
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		builder.setTitle("select option");
		builder.setItems(items, new PictureFlipDialogListener(this, items));
		builder.show();

	}


	/**
	 * Built the same way as showCameraChoiceDialog; only the listener class differs.
	 */
	public final void showGalleryChoiceDialog() {
		final CharSequence[] items = {"Set image1", "Set image2", "Cancel"};

		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		builder.setTitle("Add Photo!");
		builder.setItems(items, new GalleryChoiceDialogListener(this, items));
		builder.show();

	}


	@Override
	public void onBackPressed() {
		// With a network, finishing is left to the interstitial path; without one, the activity
		// finishes at once.
		adTag = "bbb";
		if (AdGate.isNetworkAvailable(this)) {
			showLoadingInterstitial(adTag);
		} else finish();
	}

	public void showStickerDialog() {
		// A new dialog is made on every call and replaces the static dialog_emoji.
		dialog_emoji = new Dialog(ViewPictureActivity.this, R.style.text_dialog);
		dialog_emoji.setTitle("Select Sticker");

		// Inflated with no parent because the dialog takes the view through setContentView.
		View dialog = getLayoutInflater().inflate(R.layout.activity_sticker, null);
		GridView grid = (GridView) dialog.findViewById(R.id.galleryGridView);
		grid.setAdapter(new StickerAdapter(this));

		// The item click listener receives this activity.
		grid.setOnItemClickListener(new ViewPictureItemClickListener(this));
		dialog_emoji.setContentView(dialog);
		dialog_emoji.show();
	}


}
