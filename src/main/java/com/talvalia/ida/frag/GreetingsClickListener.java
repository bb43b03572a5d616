package com.talvalia.ida.frag;

import android.content.Intent;
import android.view.View;

import com.talvalia.ida.quotes.GreetingsCategoryActivity;

final class GreetingsClickListener implements View.OnClickListener {
    final StoryFrag frag;

    GreetingsClickListener(StoryFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        frag.startActivity(new Intent(frag.getActivity(), GreetingsCategoryActivity.class));
    }
}
