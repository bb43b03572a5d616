/*
 * Callback that finishes the given activity and every activity in its task affinity, then ends the
 * process with status 0.
 */
package com.talvalia.ida.quotes;

import com.talvalia.ida.callback.Callback;

public final class ExitOnConfirmListener implements Callback {
    final GreetingsCategoryActivity activity;

    ExitOnConfirmListener(GreetingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
       activity.finish();
       activity.finishAffinity();
       System.exit(0);
    }
}
