/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only the
 * members that the app calls. No ad is ever fetched or shown.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    /** Always false: the stand-in loads nothing. */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
