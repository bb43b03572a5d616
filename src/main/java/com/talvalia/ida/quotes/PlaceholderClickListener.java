/*
 * Click listener that holds an adapter reference; its onClick does nothing.
 */
package com.talvalia.ida.quotes;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    PlaceholderClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

    }
}
