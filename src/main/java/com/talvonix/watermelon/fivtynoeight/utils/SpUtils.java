/*
 * Wraps one private SharedPreferences file and is reached through a single shared instance. Each
 * call fetches the preferences from BaseApplication's context, so that context must be available
 * before any read or write. Writes use apply: they return at once and reach disk in the
 * background.
 */
package com.talvonix.watermelon.fivtynoeight.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvonix.watermelon.fivtynoeight.base.BaseApplication;

/**
 * SharedPreferences 工具类
 */
public class SpUtils {
    private static final String SP_NAME = "fivtynoeight_sp";
    private static final SpUtils instance = new SpUtils();

    /**
     * Key names for this store; changing a value orphans whatever was saved under the old name.
     */
    public static class SpKey {
        public static final String ISFIRST = "isFirst";
        public static final String LOGINSTATE = "loginState";
        public static final String USERNAME = "userName";
        public static final String USERTOKEN = "userToken";
        public static final String USERID = "userId";
        public static final String SCNUM = "scNum";
        public static final String FBNUM = "fbNum";
    }

    public static SpUtils getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
