/*
 * BaseRequest callback built from a JSON object. On success it copies the result code and message
 * into the activity's jobStatusCode and errorMessage fields; on error those fields keep their
 * previous values.
 */
package com.obronex.easytowards.ui.activity;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class JobDetailsStatusCallback extends BaseRequest {
    final JobdetailsActivity activity;

    JobDetailsStatusCallback(JobdetailsActivity activity, JSONObject jsonObject) {
        super(jsonObject);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.jobStatusCode = getResultCode();
        activity.errorMessage = getMessage();

    }

    @Override
    public void onError(VolleyError volleyError) {
    }
}
