/*
 * Handles the reply to unlocking a resume's contact details. A positive result code hides the
 * see-message prompt and shows the phone, email, address and political sections. A rejected reply
 * or a network error only shows a toast.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class ResumeUnlockCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeUnlockCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Unlike the status callback, this changes neither activity.downloaded nor the download
        // icon.
        if (getResultCode() > 0) {
            activity.seeMsgLayout.setVisibility(View.GONE);
            activity.phoneLayout.setVisibility(View.VISIBLE);
            activity.emailLayout.setVisibility(View.VISIBLE);
            activity.addressLayout.setVisibility(View.VISIBLE);
            activity.politicalLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError response) {
        Toast.makeText(activity, "操作失败，请检查网络", Toast.LENGTH_LONG).show();
    }
}
