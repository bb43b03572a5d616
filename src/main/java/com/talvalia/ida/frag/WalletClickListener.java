package com.talvalia.ida.frag;

import android.view.View;

import com.talvalia.ida.R;

final class WalletClickListener implements View.OnClickListener {
    final StoryFrag frag;

    WalletClickListener(StoryFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        frag.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new RechargeFrag())
                .commit();
    }
}
