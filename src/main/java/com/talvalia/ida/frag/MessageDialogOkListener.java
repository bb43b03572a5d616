package com.talvalia.ida.frag;

import android.app.AlertDialog;
import android.view.View;

final class MessageDialogOkListener implements View.OnClickListener {
    final RechargeFrag frag;
    final AlertDialog dialog;

    MessageDialogOkListener(RechargeFrag frag, AlertDialog dialog) {
        this.frag = frag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Reloads the wallet so the new balance shows.
        dialog.dismiss();
        RechargeFrag.triggerTaskRequest(frag);
    }
}
