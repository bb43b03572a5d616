package com.talvalia.ida.quotes;

import android.content.Intent;
import android.view.View;

final class ImageClickListener implements View.OnClickListener {
    final GreetingsCategoryActivity activity;

    ImageClickListener(GreetingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Shares the app's store link, the same one the referral text ends with.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(shareIntent, "Share link!"));
    }
}
