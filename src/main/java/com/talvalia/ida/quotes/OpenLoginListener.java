/*
 * Click listener that opens LoginActivity from the given category activity with a plain intent,
 * without finishing that activity.
 */
package com.talvalia.ida.quotes;

import android.content.Intent;
import android.view.View;

import com.talvalia.ida.activity.LoginActivity;

final class OpenLoginListener implements View.OnClickListener {
    final GreetingsCategoryActivity activity;

    OpenLoginListener(GreetingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, LoginActivity.class);
        this.activity.startActivity(intent);
    }
}
