/*
 * On click, builds a plain-text invitation that names the app and the user's referral code,
 * appends the Play Store link for this package, and offers it through a share chooser.
 */
package com.talvalia.ida.quotes;

import android.content.Intent;
import android.view.View;

import com.talvalia.ida.R;
import com.talvalia.ida.helper.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

final class ShareReferralListener implements View.OnClickListener {
    final GreetingsCategoryActivity activity;

    ShareReferralListener(GreetingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder builder = new StringBuilder();
        ActivityHelper helper = GreetingsCategoryActivity.getHelper(activity);
        // A null helper from the activity ends in a NullPointerException before any text is built.
        if (helper == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String shareText = builder.append("Here is my referral code is:  ")
                .append(helper.getReferralCode())
                .append(" ").append(".You should try it here:").toString();
        // The final text is the intro with the app name, then the referral sentence, then the
        // store URL appended with no separator.
        shareText = "Let me introduce  " + activity.getString(R.string.interview_app_name) + "  " + shareText;
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(shareIntent, "Share link!"));
    }
}
