package com.talvalia.ida.frag;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;

final class ErrorListener implements Response.ErrorListener {
    final KProgressHUD hud;

    ErrorListener(KProgressHUD hud) {
        this.hud = hud;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hud.dismiss();
    }
}
