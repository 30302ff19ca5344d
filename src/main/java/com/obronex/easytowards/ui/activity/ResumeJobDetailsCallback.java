/*
 * Response callback for the resume details screen. On a positive result code, its success handler
 * creates a Gson instance and gets the JobDetailsInfo type from ResumeJobDetailsType.
 */
package com.obronex.easytowards.ui.activity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class ResumeJobDetailsCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeJobDetailsCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // A result code of zero or below skips the whole block.
        if (getResultCode() > 0) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new ResumeJobDetailsType(this)
                    .getType();
        }
    }

    @Override
    public void onError(VolleyError response) {

    }
}
