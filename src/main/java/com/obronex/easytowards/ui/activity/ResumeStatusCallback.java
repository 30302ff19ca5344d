/*
 * Applies a resume's status flags from the server to the detail screen. On a positive result code
 * it parses the response and reads the first ResumeStatusBean. Four independent flags then drive
 * the view: emergent shows the shipping icon, download reveals the contact sections and sets
 * activity.downloaded, eval shows the comment icon, and favorite decides which collect button is
 * visible. Rejected replies and network errors only show a toast.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeStatusBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

import org.json.JSONObject;

class ResumeStatusCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeStatusCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new ResumeStatusType(this)
                    .getType();
            Commonbean<List<ResumeStatusBean>> commonbean =
                    gson.fromJson(getResponse().toString(), type);
            List<ResumeStatusBean> resumeStatusBeans = commonbean.getData();
            // Only the first entry is read; an empty list throws here before any view changes.
            ResumeStatusBean resumeStatusBean = resumeStatusBeans.get(0);

            // A flag counts as set only when it equals the string "1"; null, "0" or any other
            // value takes the else branch. Calling equals on the literal avoids a null
            // dereference.
            if ("1".equals(resumeStatusBean.getEmergent())) {
                activity.shippingImage.setVisibility(View.VISIBLE);
            } else {
                activity.shippingImage.setVisibility(View.GONE);
            }
            // When set, the download icon and the phone, email, address and political sections are
            // shown and the see-message prompt is hidden. The else branch reverses every one of
            // these views. Both branches also set activity.downloaded, so the field always matches
            // what is visible.
            if ("1".equals(resumeStatusBean.getDownload())) {
                activity.downloadImage.setVisibility(View.VISIBLE);
                activity.seeMsgLayout.setVisibility(View.GONE);
                activity.phoneLayout.setVisibility(View.VISIBLE);
                activity.emailLayout.setVisibility(View.VISIBLE);
                activity.addressLayout.setVisibility(View.VISIBLE);
                activity.politicalLayout.setVisibility(View.VISIBLE);
                activity.downloaded = true;
            } else {
                activity.downloadImage.setVisibility(View.GONE);
                activity.seeMsgLayout.setVisibility(View.VISIBLE);
                activity.phoneLayout.setVisibility(View.GONE);
                activity.emailLayout.setVisibility(View.GONE);
                activity.addressLayout.setVisibility(View.GONE);
                activity.politicalLayout.setVisibility(View.GONE);
                activity.downloaded = false;
            }
            if ("1".equals(resumeStatusBean.getEval())) {
                activity.commentImage.setVisibility(View.VISIBLE);
            } else {
                activity.commentImage.setVisibility(View.GONE);
            }
            // After this block exactly one of the collect and cancel-collect buttons is visible.
            if ("1".equals(resumeStatusBean.getFavorite())) {
                activity.cancelCollectButton.setVisibility(View.VISIBLE);
                activity.collectButton.setVisibility(View.GONE);
            } else {
                activity.collectButton.setVisibility(View.VISIBLE);
                activity.cancelCollectButton.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError response) {
        Toast.makeText(activity, "请求失败", Toast.LENGTH_LONG).show();
    }
}
