package com.talvalia.ida.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A flag kept in SharedPreferences: set once a VPN was seen, after which no story is requested.
 */
public class AdStateStore {
    private static final String VPN_SEEN = "vpn_seen";

    private final SharedPreferences preferences;

    public AdStateStore(Context context) {
        preferences = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }

    public boolean isVpnSeen() {
        return preferences.getBoolean(VPN_SEEN, false);
    }

    public void setVpnSeen(Boolean value) {
        preferences.edit().putBoolean(VPN_SEEN, value).apply();
    }
}
