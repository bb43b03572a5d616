package com.talvalia.ida.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Ads, fonts, the network and the backend's address.
 */
public class AdHelper {
    public static AdHelper instance = new AdHelper();
    public static String placementId = "banner_placement";

    private String serverUrl = "https://backend.example:16850/";

    /**
     * Puts a banner ad view into the container and loads it.
     */
    public static void showBannerAd(Context context, LinearLayout container, String placementId) {
        AdView adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }

    public void applyComicFont(TextView view, Context context) {
        view.setTypeface(Typeface.create("casual", Typeface.NORMAL));
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when a tun or ppp interface is up.
     */
    public boolean isVpnActive() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            return false;
        }
        return false;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * The stories' path under the server's address.
     */
    public String getStoriesPath() {
        return "stories";
    }

    /**
     * The interstitial ad's placement id.
     */
    public String getInterstitialPlacementId() {
        return "interstitial_placement";
    }

    /**
     * A polynomial hash of the text, started from seed and multiplied by factor for each character.
     */
    public long hashString(String text, Long seed, int factor) {
        long hash = seed;
        for (int i = 0; i < text.length(); i++) {
            hash = hash * factor + text.charAt(i);
        }
        return hash;
    }
}
