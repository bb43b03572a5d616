/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only the
 * members that the app calls. No ad is ever fetched or shown.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    /** The banner's height in dp. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
