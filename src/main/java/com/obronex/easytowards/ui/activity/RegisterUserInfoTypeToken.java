/*
 * Captures UserInfo as a Gson TypeToken. getType is read from this subclass's generic superclass,
 * and the callback field takes no part in it.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.UserInfo;

class RegisterUserInfoTypeToken extends TypeToken<UserInfo> {
    final RegisterLoginResponseCallback callback;

    RegisterUserInfoTypeToken(RegisterLoginResponseCallback callback) {
        this.callback = callback;
    }
}
