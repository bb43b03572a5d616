package com.talvalia.ida.frag;

import android.view.View;

final class TaskClickListener implements View.OnClickListener {
    final StoryFrag frag;

    TaskClickListener(StoryFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        if (frag.mInterstitialAd.isAdLoaded()) {
            frag.mInterstitialAd.show();
        }
    }
}
