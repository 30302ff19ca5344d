/*
 * Gson type token that captures UserInfo as its target type and keeps a LoginResponseListener
 * reference.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.UserInfo;

class LoginUserInfoType extends TypeToken<UserInfo> {
  final LoginResponseListener owner;

  LoginUserInfoType(LoginResponseListener owner) {
    this.owner = owner;
  }
}
