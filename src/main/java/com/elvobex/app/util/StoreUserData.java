package com.elvobex.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the task flags in the app's SharedPreferences.
 */
public class StoreUserData {

    private final SharedPreferences preferences;

    public StoreUserData(Context context) {
        preferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    /** Returns 0 when nothing is stored under the key. */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
