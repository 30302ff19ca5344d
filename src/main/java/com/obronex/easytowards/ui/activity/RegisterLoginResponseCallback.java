/*
 * Handles the server reply to a registration request. On a positive result code it parses the
 * whole response into a UserInfo with Gson, stores it in the session together with the typed phone
 * number, and opens the login screen with uid, phone and password as extras before finishing the
 * registration screen. A non-positive code and a network error both only reset the code timer and
 * show a toast.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.model.UserInfo;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class RegisterLoginResponseCallback extends BaseRequest {
    final RegisterActivity activity;

    RegisterLoginResponseCallback(RegisterActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
            activity.resetCodeTimer();

            Gson gson = new Gson();
            java.lang.reflect.Type type = new RegisterUserInfoTypeToken(this).getType();
            UserInfo userInfo = gson.fromJson(getResponse().toString(), type);
            // The phone number comes from the input field rather than the response, so the saved
            // session holds the trimmed value the user typed.
            userInfo.setPhone(activity.phoneEdit.getText().toString().trim());
            UserSession.saveUserInfo(userInfo);

            Intent intent = new Intent(activity, LoginActivity.class);
            // Only the first entry of the data list is read; an empty list throws here, after the
            // session has already been saved.
            intent.putExtra("uid", userInfo.getData().get(0).getUid());
            intent.putExtra("phone", activity.phoneEdit.getText().toString().trim());
            intent.putExtra("pwd", activity.passwordEdit.getText().toString().trim());
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.resetCodeTimer();
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError response) {
        activity.resetCodeTimer();
        Toast.makeText(activity, "请求超时", Toast.LENGTH_SHORT).show();
    }
}
