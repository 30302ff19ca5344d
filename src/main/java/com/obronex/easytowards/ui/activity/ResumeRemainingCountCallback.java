/*
 * Handles the reply that reports how many resume views remain. It first records the result code on
 * the activity as pendingCount. On a positive code it parses the response into ResumeDownBean
 * items, appends them to the activity's downloadItems and shows the first entry's count. Every
 * path hides the progress overlay and sets the window back to full opacity.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeDownBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

import org.json.JSONObject;

class ResumeRemainingCountCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeRemainingCountCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // This is set before the branch, so pendingCount also takes the zero or negative codes of
        // rejected replies.
        activity.pendingCount = getResultCode();
        if (getResultCode() > 0) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new ResumeRemainingCountType(this).getType();
            Commonbean<List<ResumeDownBean>> commonbean = gson.fromJson(getResponse().toString(), type);
            List<ResumeDownBean> resumeDownBeans = commonbean.getData();
            // addAll appends, so each handled reply adds its entries to those already in the list
            // instead of replacing them.
            activity.downloadItems.addAll(resumeDownBeans);
            // A first entry with count 3 gives the label 剩余3次. An empty data list throws here,
            // before the overlay is hidden and the alpha restored.
            activity.seeCountText.setText("剩余" + resumeDownBeans.get(0).getCount() + "次");
            activity.progressLayout.setVisibility(View.GONE);
            activity.setWindowAlpha(1.0f);
        } else {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
            activity.progressLayout.setVisibility(View.GONE);
            activity.setWindowAlpha(1.0f);
        }
    }

    @Override
    public void onError(VolleyError response) {
        activity.progressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "加载失败，请检查网络", Toast.LENGTH_LONG).show();
        activity.setWindowAlpha(1.0f);
    }
}
