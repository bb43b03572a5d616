package com.talvalia.ida.frag;

import android.view.View;

import com.talvalia.ida.model.NotiResponce;

final class HistoryClickListener implements View.OnClickListener {
    final StoryFrag frag;

    HistoryClickListener(StoryFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        // Shows the backend's notifications in the body text.
        StringBuilder text = new StringBuilder();
        for (NotiResponce notification : StoryFrag.getNotifications(frag)) {
            text.append(notification.getMessage()).append('\n');
        }
        StoryFrag.getBodyText(frag).setText(text);
    }
}
