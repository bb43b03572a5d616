/*
 * On click, passes the message text the holder currently shows to the adapter's shareText, which
 * sends it as plain text.
 */
package com.talvalia.ida.quotes;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.MessageViewHolder holder;

    ShareClickListener(MessageAdapter adapter, MessageAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.shareText(holder.messageText.getText().toString());
    }
}
