/*
 * On click, reads the message text the bound holder shows at that moment and hands it to the
 * adapter's clipboard copy.
 */
package com.talvalia.ida.quotes;

import android.view.View;

class CopyClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.MessageViewHolder holder;

    CopyClickListener(MessageAdapter adapter, MessageAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.copyToClipboard(holder.messageText.getText().toString());
    }
}
