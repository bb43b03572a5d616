package com.talvalia.ida.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * The signed-in user, kept in SharedPreferences.
 */
public class ActivityHelper {
    private static final String USER_ID = "user_id";
    private static final String REFERRAL_CODE = "referral_code";
    private static final String DEVICE_NUMBER = "device_number";

    private final SharedPreferences preferences;

    public ActivityHelper(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String getReferralCode() {
        return preferences.getString(REFERRAL_CODE, "");
    }

    public void setReferralCode(String referralCode) {
        preferences.edit().putString(REFERRAL_CODE, referralCode).apply();
    }

    /**
     * Returns the signed-in user's id, or null.
     */
    public String getUserId() {
        return preferences.getString(USER_ID, null);
    }

    /**
     * Saves the user's id; null signs the user out.
     */
    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID, userId).apply();
    }

    /**
     * Returns the number kept for this device, made on the first call.
     */
    public int getDeviceNumber() {
        if (!preferences.contains(DEVICE_NUMBER)) {
            preferences.edit().putInt(DEVICE_NUMBER, new Random().nextInt(Integer.MAX_VALUE)).apply();
        }
        return preferences.getInt(DEVICE_NUMBER, 0);
    }
}
