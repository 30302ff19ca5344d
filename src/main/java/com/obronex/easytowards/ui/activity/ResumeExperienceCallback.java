/*
 * Parses a successful work-experience response for the resume details screen into a Commonbean
 * list using ResumeExperienceType. It then appends the entries to experienceItems and calls
 * notifyDataSetChanged on experienceAdapter so the list shows them.
 */
package com.obronex.easytowards.ui.activity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeExperienceBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

import org.json.JSONObject;

class ResumeExperienceCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeExperienceCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // A result code of zero or below skips parsing, and the list stays unchanged.
        if (getResultCode() > 0) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new ResumeExperienceType(this)
                    .getType();
            Commonbean<List<ResumeExperienceBean>> commonbean =
                    gson.fromJson(getResponse().toString(), type);
            List<ResumeExperienceBean> resumeExperienceBeans = commonbean.getData();
            // The new entries are added after any existing ones, so a repeated response duplicates
            // every entry in the list.
            activity.experienceItems.addAll(resumeExperienceBeans);
            activity.experienceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(VolleyError response) {

    }
}
