package com.talvalia.ida.frag;

import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.talvalia.ida.model.RechargeResponce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RechargeCallback implements Callback<RechargeResponce> {
    final RechargeFrag frag;
    final KProgressHUD hud;

    RechargeCallback(RechargeFrag frag, KProgressHUD hud) {
        this.frag = frag;
        this.hud = hud;
    }

    @Override
    public void onResponse(Call<RechargeResponce> call, Response<RechargeResponce> response) {
        hud.dismiss();
        RechargeResponce answer = response.body();
        if (answer == null) {
            onFailure(call, new IllegalStateException("No answer: HTTP " + response.code()));
            return;
        }
        RechargeFrag.setMessage(frag, answer.getMessage());
        RechargeFrag.triggerMessageDialog(frag);
    }

    @Override
    public void onFailure(Call<RechargeResponce> call, Throwable t) {
        hud.dismiss();
        Toast.makeText(frag.requireContext(), "Recharge failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
