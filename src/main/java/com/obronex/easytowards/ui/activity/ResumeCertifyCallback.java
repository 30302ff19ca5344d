/*
 * Parses a successful certificate response for the resume details screen into a Commonbean list
 * using ResumeCertifyType. It then appends the entries to the activity's certifyItems and calls
 * notifyDataSetChanged on certifyAdapter so the list redraws.
 */
package com.obronex.easytowards.ui.activity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeCertifyBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

import org.json.JSONObject;

class ResumeCertifyCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeCertifyCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // With a result code of zero or below, nothing is added.
        if (getResultCode() > 0) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new ResumeCertifyType(this)
                    .getType();
            Commonbean<List<ResumeCertifyBean>> commonbean =
                    gson.fromJson(getResponse().toString(), type);
            List<ResumeCertifyBean> resumeCertifyBeans = commonbean.getData();
            // Entries are appended to what certifyItems already holds, so delivering the same
            // response twice lists each certificate twice.
            activity.certifyItems.addAll(resumeCertifyBeans);
            activity.certifyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(VolleyError response) {

    }
}
