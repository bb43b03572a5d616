package com.talvalia.ida.frag;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the user's id and the ad timestamp under the names that Para1() and Para2() give.
 */
final class StoryRequest extends StringRequest {
    final StoryFrag frag;
    final KProgressHUD hud;

    StoryRequest(StoryFrag frag, KProgressHUD hud, int method, String url,
                 Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.frag = frag;
        this.hud = hud;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(frag.Para1(), StoryFrag.getDeviceHelper(frag).getUserId());
        params.put(frag.Para2(), String.valueOf(frag.getRequestHash()));
        return params;
    }
}
