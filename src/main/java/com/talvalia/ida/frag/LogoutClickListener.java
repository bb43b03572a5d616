package com.talvalia.ida.frag;

import android.content.Intent;
import android.view.View;

import com.talvalia.ida.activity.LoginActivity;
import com.talvalia.ida.helper.ActivityHelper;

final class LogoutClickListener implements View.OnClickListener {
    final StoryFrag frag;

    LogoutClickListener(StoryFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        // Forgets the signed-in user and goes back to sign-in.
        new ActivityHelper(frag.requireContext()).setUserId(null);
        frag.startActivity(new Intent(frag.getActivity(), LoginActivity.class));
    }
}
