package com.talvalia.ida.frag;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

final class GroupClickListener implements View.OnClickListener {
    final StoryFrag frag;

    GroupClickListener(StoryFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        // Shows the whole group of stories' contents in the body text.
        ArrayList<String> contents = StoryFrag.getContents(frag);
        if (contents != null) {
            StoryFrag.getBodyText(frag).setText(TextUtils.join("\n", contents));
        }
    }
}
