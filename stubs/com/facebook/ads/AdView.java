/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only the
 * members that the app calls. No ad is ever fetched or shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The banner's slot: an empty frame of the banner's height. */
public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
    }
}
