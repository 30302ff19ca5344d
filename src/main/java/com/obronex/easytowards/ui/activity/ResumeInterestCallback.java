/*
 * Fills ResumeDetailsActivity's interestText view from a resume request: on success with a
 * positive result code the JSON response becomes interest beans, and the first bean's text is
 * shown, or the view hidden when that text is null or empty.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeInterestBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 简历兴趣爱好回调
 */
 class ResumeInterestCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeInterestCallback(ResumeDetailsActivity resumeDetailsActivity, JSONObject jsonobject) {
        super(jsonobject);
        activity = resumeDetailsActivity;
    }
    @Override
    public void onSuccess() {
        // A result code of zero or less leaves the view untouched.
        if (getResultCode() > 0) {
            Type type = new ResumeInterestTypeToken(this).getType();
            Gson gson = new Gson();
            Commonbean<List<ResumeInterestBean>> interestBean = gson.fromJson(getResponse().toString(), type);
            List<ResumeInterestBean> resumeList = interestBean.getData();
            if (resumeList.get(0).getInterest() != null && !"".equals(resumeList.get(0).getInterest())) {
                activity.interestText.setVisibility(View.VISIBLE);
                // Escapes arrive as literal characters: backslash-n becomes a line break,
                // backslash-r is dropped, then leftover backslashes are removed, so a\nb shows as
                // two lines.
                String interestValue = resumeList.get(0).getInterest().replaceAll("\\\\n","\n").replaceAll("\\\\r", "").replaceAll("\\\\", "");
                activity.interestText.setText(interestValue);
            } else {
                activity.interestText.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onError(VolleyError volleyError) {
    }
}
