/*
 * Fills the job fair details screen. On a positive result code Gson parses the reply into a
 * Commonbean of JobFairDetailBean and appends it to activity.fairList. The first fair's fields
 * then fill the labels, the optional image and the status buttons before the loading overlay is
 * hidden. Failure toasts use the application context rather than the activity.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.JobFairDetailBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class JobFairDetailCallback extends BaseRequest {
    final JobFairdetailsActivity activity;

    JobFairDetailCallback(JobFairdetailsActivity activity,
            JSONObject jsonObject) {
        super(jsonObject);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Type type = new JobFairDetailTypeToken(this).getType();
            Gson gson = new Gson();
            Commonbean<List<JobFairDetailBean>> jobFairs = gson.fromJson(
                    getResponse().toString(), type);
            // Entries are appended, so each read below uses index 0, the first fair in the list,
            // which is not necessarily one from this reply.
            activity.fairList.addAll(jobFairs.getData());

            // 显示到界面上
            activity.titleText.setText(activity.fairList.get(0).getTitle());
            activity.dateText.setText("  招聘会时间：" + activity.fairList.get(0).getTime());
            activity.addressText.setText("  具体地址："
                    + activity.fairList.get(0).getAddress());
            activity.companyText.setText("  主办单位："
                    + activity.fairList.get(0).getOrganizers());

            // Co-organizers count as absent when the field is null or the literal text "null".
            // Calling equals on the constant keeps a null field from throwing, and both cases
            // print 无.
            boolean isNullValue = activity.fairList.get(0).getCo_organizers() == null;
            isNullValue = isNullValue
                    | "null".equals(activity.fairList.get(0).getCo_organizers());
            if (isNullValue) {
                activity.coCompanyText.setText("  承办单位：无");
            } else {
                activity.coCompanyText.setText("  承办单位："
                        + activity.fairList.get(0).getCo_organizers());
            }

            // Show type "1" makes the details image visible, and any other value hides it.
            if ("1".equals(activity.fairList.get(0).getShow_type())) {
                activity.detailsImage.setVisibility(View.VISIBLE);
            } else {
                activity.detailsImage.setVisibility(View.GONE);
            }

            // The photo loads only when its path is non-null, non-empty and not the literal
            // "(null)". Otherwise fairPhoto is left untouched.
            if (activity.fairList.get(0).getShow_img() != null
                    && !activity.fairList.get(0).getShow_img().equals("")
                    && !activity.fairList.get(0).getShow_img().equals("(null)")) {
                loadImageNoDefault(activity.fairList.get(0).getShow_img(),
                        activity.fairPhoto);
            }
            activity.introText.setText(activity.fairList.get(0)
                    .getEnt_summary());
            activity.hintText.setText(activity.fairList.get(0).getEnt_tips());
            // The status is stored on the activity before updateStatusButtons runs, so the buttons
            // match this fair.
            activity.status = activity.fairList.get(0).getStatus();
            activity.updateStatusButtons(activity.status);
            activity.loadingFrame.setVisibility(View.GONE);
        } else {
            Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT)
                    .show();
            activity.loadingFrame.setVisibility(View.GONE);

        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        activity.loadingFrame.setVisibility(View.GONE);
        Toast.makeText(EasyTowardsApp.getContext(), "请求失败", Toast.LENGTH_LONG)
                .show();
    }
}
