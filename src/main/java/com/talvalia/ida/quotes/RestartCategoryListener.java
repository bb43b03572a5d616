/*
 * On click, starts a new GreetingsCategoryActivity from the given one with a plain intent, without
 * finishing the current instance.
 */
package com.talvalia.ida.quotes;

import android.content.Intent;
import android.view.View;

final class RestartCategoryListener implements View.OnClickListener {
    final GreetingsCategoryActivity activity;

    RestartCategoryListener(GreetingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, GreetingsCategoryActivity.class);
        this.activity.startActivity(intent);
    }
}
