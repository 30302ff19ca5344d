/*
 * Reports the outcome of a batch operation on job postings, started from JobdetailsActivity, as a
 * short toast.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class JobDetailsBatchCallback extends BaseRequest {
    final JobdetailsActivity activity;

    JobDetailsBatchCallback(JobdetailsActivity activity,
            JSONObject jsonObject) {
        super(jsonObject);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // A positive result code is read as the number of postings handled, so a code of 3 reports
        // three postings. Otherwise the server message is shown.
        if (getResultCode() > 0) {
            Toast.makeText(activity,
                    "您成功操作" + getResultCode() + "条职位", Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        Toast.makeText(activity, "请求失败", Toast.LENGTH_LONG).show();
    }
}
