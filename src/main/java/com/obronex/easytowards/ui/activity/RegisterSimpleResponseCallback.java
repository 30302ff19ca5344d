/*
 * Handles a registration-screen reply that carries no payload. A positive result code shows the
 * server message. A non-positive code or a network error also resets the code timer.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class RegisterSimpleResponseCallback extends BaseRequest {
    final RegisterActivity activity;

    RegisterSimpleResponseCallback(RegisterActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // On success the timer is left running; only the failure paths reset it.
        if (getResultCode() > 0) {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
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
