/*
 * Handles the self-appraisal response for the resume details screen. On a positive result code it
 * parses the whole JSON response into a Commonbean list through ResumeAppraisalType. It then shows
 * the first entry's unescaped text in evaluationText, or hides that view when the text is null or
 * empty.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeAppraisalBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

import org.json.JSONObject;

class ResumeAppraisalCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeAppraisalCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // A result code of zero or below leaves evaluationText as it was.
        if (getResultCode() > 0) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new ResumeAppraisalType(this)
                    .getType();
            Commonbean<List<ResumeAppraisalBean>> commonbean =
                    gson.fromJson(getResponse().toString(), type);
            List<ResumeAppraisalBean> resumeAppraisalBeans = commonbean.getData();
            // Only the first element of the data list is read.
            if (resumeAppraisalBeans.get(0).getSelf_appraisal() != null
                    && !"".equals(resumeAppraisalBeans.get(0).getSelf_appraisal())) {
                activity.evaluationText.setVisibility(View.VISIBLE);
                // A backslash-n pair becomes a real newline, so "a\nb" becomes two lines;
                // backslash-r pairs are dropped, then every leftover backslash is removed.
                // Stripping backslashes first would leave bare n and r letters instead.
                String appraisal = resumeAppraisalBeans.get(0).getSelf_appraisal()
                        .replaceAll("\\\\n", "\n")
                        .replaceAll("\\\\r", "")
                        .replaceAll("\\\\", "");
                activity.evaluationText.setText(appraisal);
            } else {
                activity.evaluationText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(VolleyError response) {

    }
}
