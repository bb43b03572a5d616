package com.talvalia.ida.frag;

import com.talvalia.ida.model.NotiResponce;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class NotiCallback implements Callback<List<NotiResponce>> {
    final StoryFrag frag;

    NotiCallback(StoryFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResponse(Call<List<NotiResponce>> call, Response<List<NotiResponce>> response) {
        if (response.body() != null) {
            StoryFrag.getNotifications(frag).addAll(response.body());
        }
    }

    @Override
    public void onFailure(Call<List<NotiResponce>> call, Throwable t) {
    }
}
