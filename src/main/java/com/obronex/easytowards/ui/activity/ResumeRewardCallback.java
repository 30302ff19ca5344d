/*
 * Handles the reply carrying a resume's reward text. On a positive result code it parses the
 * response into ResumeRewardBean items. If the first item has a non-empty reward, that text is
 * unescaped and shown in honorText; otherwise honorText is hidden. Rejected replies and network
 * errors change nothing on screen.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeRewardBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

import org.json.JSONObject;

class ResumeRewardCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeRewardCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new ResumeRewardType(this)
                    .getType();
            Commonbean<List<ResumeRewardBean>> commonbean =
                    gson.fromJson(getResponse().toString(), type);
            List<ResumeRewardBean> resumeRewardlBeans = commonbean.getData();
            // A null reward and an empty string both take the hide branch.
            if (resumeRewardlBeans.get(0).getReward() != null
                    && !"".equals(resumeRewardlBeans.get(0).getReward())) {
                activity.honorText.setVisibility(View.VISIBLE);
                // The regex \\\\n matches a literal backslash followed by n and turns it into a
                // real line break. Backslash-r pairs are dropped, and any backslashes still left
                // are removed last, so the first two patterns can still match. Example: A\nB\r
                // with literal backslashes becomes A, a newline, then B.
                String reward = resumeRewardlBeans.get(0).getReward()
                        .replaceAll("\\\\n", "\n")
                        .replaceAll("\\\\r", "")
                        .replaceAll("\\\\", "");
                activity.honorText.setText(reward);
            } else {
                activity.honorText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(VolleyError response) {

    }
}
