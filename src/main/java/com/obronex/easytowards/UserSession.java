/*
 * Keeps the signed-in user as one Gson JSON string in a private SharedPreferences file, read and
 * written through static methods that reach it via the app context.
 */
package com.obronex.easytowards;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obronex.easytowards.model.UserInfo;

/**
 * 登录用户，保存在SharedPreferences中
 */
public class UserSession {

    private static final String PREFS_NAME = "user_session";
    private static final String KEY_USER_INFO = "user_info";

    private static SharedPreferences preferences() {
        return EasyTowardsApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static UserInfo getUserInfo() {
        String json = preferences().getString(KEY_USER_INFO, null);
        // Returns null when nothing was saved; a saved null was written by Gson as the text null,
        // which fromJson also reads back as null.
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // commit writes synchronously.
        preferences().edit().putString(KEY_USER_INFO, new Gson().toJson(userInfo)).commit();
    }
}
