/*
 * Fills JobFairResumeFragment.jobFairs from the fair-list reply by appending Gson-parsed data on a
 * positive result code. The fragment clears the list before each request. A non-empty list is what
 * lets the fair filter popup open. Non-positive codes and network errors leave the list unchanged.
 */
package com.obronex.easytowards.ui.resume;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.JobFairBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class MyJobFairListCallback extends BaseRequest {
    final JobFairResumeFragment owner;

    MyJobFairListCallback(JobFairResumeFragment owner, JSONObject jo) {
        super(jo);
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Type type = new MyJobFairListTypeToken(this).getType();
            Commonbean<List<JobFairBean>> response = new Gson()
                    .fromJson(getResponse().toString(),
                            type);
           owner. jobFairs.addAll(response.getData());
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
    }
}
