package com.talvalia.ida.quotes;

import android.content.Intent;
import android.view.View;

class ActionButtonClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.MessageViewHolder holder;

    ActionButtonClickListener(MessageAdapter adapter, MessageAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Sends the text as shown through a chooser, with the category's name as the subject.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, adapter.categoryName);
        intent.putExtra(Intent.EXTRA_TEXT, holder.messageText.getText().toString());
        adapter.context.startActivity(Intent.createChooser(intent, adapter.categoryName));
    }
}
