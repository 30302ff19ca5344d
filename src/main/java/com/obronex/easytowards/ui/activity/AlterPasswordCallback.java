/*
 * Handles the server reply to a password change for AlterPasswordActivity. A positive result code
 * shows the server message and sends the user back to login. Any other code only shows that
 * message, and a network error shows a fixed failure toast.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.UserInfo;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;

import org.json.JSONObject;

class AlterPasswordCallback extends BaseRequest {
    final AlterPasswordActivity activity;

    AlterPasswordCallback(AlterPasswordActivity alterpasswordActivity,
            JSONObject jsonObject) {
        super(jsonObject);
        this.activity = alterpasswordActivity;
    }

    @Override
    public void onSuccess() {
        // The result code from BaseRequest picks the branch, so zero or a negative value counts as
        // a rejection.
        if (getResultCode() > 0) {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
            Type type = new UserInfoTypeToken(this).getType();
            Gson gson = new Gson();
            UserInfo userInfo = gson.fromJson(getResponse().toString(), type);
            activity.returnToLogin();
        } else {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(VolleyError volleyError) {
        Toast.makeText(activity, "请求失败", Toast.LENGTH_LONG).show();
    }
}
