/*
 * Handles the set-password response. A positive result code toasts the server message and closes
 * both this SetPasswordActivity and the ForgetPasswordActivity held in that class's static
 * instance field. A non-positive code only toasts the message, and any network error shows a
 * timeout toast.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

 class SetPasswordResponseCallback extends BaseRequest {
    final SetPasswordActivity activity;

    SetPasswordResponseCallback(SetPasswordActivity setPasswordActivity, JSONObject jsonobject) {
        super(jsonobject);
        activity = setPasswordActivity;
    }

   @Override
   public void onSuccess() {
        if (getResultCode() > 0) {
            Toast toast = Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT);
            toast.show();
            // 关闭当前的setPasswordActivity
            activity.finish();
            // Requires ForgetPasswordActivity.instance to have been set before this response
            // arrives.
            ForgetPasswordActivity.instance.finish();
        } else {
            Toast toast = Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    @Override
    public void onError(VolleyError volleyerror) {
        Toast toast = Toast.makeText(activity, "请求超时", Toast.LENGTH_SHORT);
        toast.show();
    }

}
