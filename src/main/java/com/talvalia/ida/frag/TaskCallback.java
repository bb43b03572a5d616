package com.talvalia.ida.frag;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.talvalia.ida.model.TaskResponce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class TaskCallback implements Callback<TaskResponce> {
    final RechargeFrag frag;
    final KProgressHUD hud;

    TaskCallback(RechargeFrag frag, KProgressHUD hud) {
        this.frag = frag;
        this.hud = hud;
    }

    @Override
    public void onResponse(Call<TaskResponce> call, Response<TaskResponce> response) {
        hud.dismiss();
        TaskResponce answer = response.body();
        if (answer == null) {
            return;
        }
        RechargeFrag.getHeaderText(frag).setText(String.valueOf(answer.getBalance()));
        RechargeFrag.getMessageText(frag).setText(answer.getMessage());
        RechargeFrag.getUserHelper(frag).setReferralCode(answer.getReferralCode());
    }

    @Override
    public void onFailure(Call<TaskResponce> call, Throwable t) {
        hud.dismiss();
    }
}
