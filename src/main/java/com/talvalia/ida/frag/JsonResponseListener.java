package com.talvalia.ida.frag;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the stories, a JSON array of {"title", "content"} objects, and shows the first one.
 */
final class JsonResponseListener implements Response.Listener<String> {
    final StoryFrag frag;
    final KProgressHUD hud;

    JsonResponseListener(StoryFrag frag, KProgressHUD hud) {
        this.frag = frag;
        this.hud = hud;
    }

    @Override
    public void onResponse(String response) {
        hud.dismiss();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> contents = new ArrayList<>();
        try {
            JSONArray stories = new JSONArray(response);
            for (int i = 0; i < stories.length(); i++) {
                JSONObject story = stories.getJSONObject(i);
                titles.add(story.getString("title"));
                contents.add(story.getString("content"));
            }
        } catch (JSONException e) {
            StoryFrag.getHintText(frag).setText(e.getMessage());
            return;
        }
        StoryFrag.setTitles(frag, titles);
        StoryFrag.setContents(frag, contents);
        if (!titles.isEmpty()) {
            StoryFrag.getTitleText(frag).setText(titles.get(0));
            StoryFrag.getBodyText(frag).setText(contents.get(0));
        }
    }
}
