/*
 * Gson type token for UserInfo, created by AlterPasswordCallback and holding that callback as its
 * outer reference.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.UserInfo;

class UserInfoTypeToken extends TypeToken<UserInfo> {
    final AlterPasswordCallback outer;

    UserInfoTypeToken(AlterPasswordCallback outer) {
        this.outer = outer;
    }
}
