/*
 * Handles the login request's JSON reply, with BaseRequest supplying the result code, message and
 * raw response. On a positive result code the response is parsed by Gson into a UserInfo, stamped
 * with the phone number typed on LoginActivity, stored through UserSession, and HomeActivity is
 * started. Every branch, network errors included, hides the activity's loading overlay, and
 * failures show a toast.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.model.UserInfo;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;

import org.json.JSONObject;

class LoginResponseListener extends BaseRequest {

  final LoginActivity activity;

  LoginResponseListener(LoginActivity activity, JSONObject response) {
    super(response);
    this.activity = activity;
  }

  @Override public void onSuccess() {
    if (getResultCode() > 0) {
      activity.loadingLayout.setVisibility(View.GONE);

      // LoginUserInfoType supplies the Type that Gson needs to build a UserInfo from the whole
      // response.
      Type commonBeanType = new LoginUserInfoType(this).getType();

      String json = getResponse().toString();
      UserInfo userInfo = new Gson().fromJson(json, commonBeanType);
      // The phone comes from the trimmed input field, not from the response, so surrounding spaces
      // typed by the user never reach the saved session.
      userInfo.setPhone(activity.phoneInput.getText().toString().trim());

      UserSession.saveUserInfo(userInfo);
      activity.startActivity(new Intent(activity, HomeActivity.class));
    } else {
      activity.loadingLayout.setVisibility(View.GONE);
      Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onError(VolleyError error) {
    activity.loadingLayout.setVisibility(View.GONE);
    Toast.makeText(activity, "请求失败", Toast.LENGTH_LONG).show();
  }
}
