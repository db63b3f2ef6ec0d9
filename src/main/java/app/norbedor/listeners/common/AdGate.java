package app.norbedor.listeners.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.download.AppItem;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared ad settings and state: the network check that gates every ad flow, the ad unit ids, the
 * interstitial shared with the save screen, the more-apps lists with their preference keys and the
 * info link.
 */
public class AdGate {
    // Placeholder ad unit ids; the ad stand-ins in stubs/ ignore them.
    public static String admobSplashId = "admob-splash-interstitial";
    public static String admobInterstitialId = "admob-interstitial";
    public static String admobNativeId = "admob-native";
    public static String admobAppInstallId = "admob-app-install";
    public static String facebookNativeId = "facebook-native";
    public static String facebookNativeBannerId = "facebook-native-banner";
    public static String facebookInterstitialId = "facebook-interstitial";

    public static InterstitialAd facebookInterstitial;

    public static List<AppItem> topApps = new ArrayList<>();
    public static List<AppItem> allApps = new ArrayList<>();
    public static String topAppsKey = "top_apps";
    public static String allAppsKey = "all_apps";

    public static String url = "https://www.photo-catalog.example/privacy.html";

    /** True when the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
