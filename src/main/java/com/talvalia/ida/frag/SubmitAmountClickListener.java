package com.talvalia.ida.frag;

import android.view.View;
import android.widget.Toast;

final class SubmitAmountClickListener implements View.OnClickListener {
    final RechargeFrag frag;

    SubmitAmountClickListener(RechargeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        String amount = RechargeFrag.getAmountInput(frag).getText().toString().trim();
        if (amount.isEmpty()) {
            Toast.makeText(frag.requireContext(), "Please enter an amount", Toast.LENGTH_SHORT).show();
            return;
        }
        RechargeFrag.setAmount(frag, amount);
        RechargeFrag.triggerRecharge(frag);
    }
}
