/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only the
 * members that the app calls. No ad is ever fetched or shown.
 */
package com.facebook.ads;

public class AdSettings {

    /**
     * Ignores the hash; the SDK records it.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
