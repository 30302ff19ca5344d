/*
 * Fills the job details screen from the server reply. On a positive result code Gson parses the
 * JSON into JobDetailsInfo, the postings are appended to activity.positions, and the first posting
 * drives the screen. Its status picks which status view shows and its label, and its fields fill
 * the text views. A non-positive code or a network error hides the loading overlay and shows a
 * toast.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.JobDetailsInfo;
import com.obronex.easytowards.model.PositionDetailBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class JobDetailsLoadCallback extends BaseRequest {
    private String cityName;

    final JobdetailsActivity activity;

    JobDetailsLoadCallback(JobdetailsActivity activity, JSONObject jsonObject) {
        super(jsonObject);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Type type = new JobDetailsInfoTypeToken(this).getType();
            Gson gson = new Gson();
            // Gson needs the full generic type from JobDetailsInfoTypeToken. Every field below
            // comes from the first entry of this list.
            List<PositionDetailBean> data = ((JobDetailsInfo) gson.fromJson(getResponse().toString(), type)).getData();
            activity.positions.addAll(data);
            activity.status = data.get(0).getStatus();
            activity.loadingFrame.setVisibility(View.GONE);
            // Only "正常" keeps validRadio visible. The other four known statuses show offRadio, and
            // the last three also relabel it with the status text. An unlisted status leaves both
            // views as they were.
            if ("正常".equals(activity.status)) {
                activity.validRadio.setVisibility(View.VISIBLE);
                activity.offRadio.setVisibility(View.GONE);
            } else if ("下线".equals(activity.status)) {
                activity.validRadio.setVisibility(View.GONE);
                activity.offRadio.setVisibility(View.VISIBLE);
            } else if ("已保存".equals(activity.status)) {
                activity.validRadio.setVisibility(View.GONE);
                activity.offRadio.setVisibility(View.VISIBLE);
                activity.offRadio.setText("已保存");
            } else if ("未通过".equals(activity.status)) {
                activity.validRadio.setVisibility(View.GONE);
                activity.offRadio.setVisibility(View.VISIBLE);
                activity.offRadio.setText("未通过");
            } else if ("审核中".equals(activity.status)) {
                activity.validRadio.setVisibility(View.GONE);
                activity.offRadio.setVisibility(View.VISIBLE);
                activity.offRadio.setText("审核中");
            }

            activity.headlineText.setText(data.get(0).getTitle());
            activity.nameText.setText(String.valueOf(data.get(0).getJob_type_name()) + "|"
                    + data.get(0).getIndustry_name());

            // Salary shows as a range, so a minimum of 3000 and a maximum of 5000 become
            // "3000-5000".
            activity.salaryText.setText(String.valueOf(data.get(0).getSalary_min()) +
                    "-"
                    + data.get(0).getSalary_max());
            activity.typeText.setText(data.get(0).getWork_type());
            activity.experienceText.setText(data.get(0)
                    .getWork_exp_type());
            activity.educationText.setText(data.get(0)
                    .getCertificate_type());
            // A missing third city level becomes an empty string, so string concatenation does not
            // print "null" in the address.
            if (data.get(0).getCity_name_3() == null) {
                cityName = "";
            } else {
                cityName = data.get(0).getCity_name_3();
            }

            activity.worksiteText.setText(String.valueOf(data.get(0)
                    .getCity_name_1()) + data.get(0).getCity_name_2()
                    + cityName + "-" + data.get(0).getAddress());

            String content = data.get(0).getJob_description();
            // The description arrives with escapes as literal text. A backslash-n becomes a real
            // line break, backslash-r is dropped, and any remaining backslashes are removed. This
            // order lets the line breaks survive the last step.
            String con1 = content.replaceAll("\\\\n", "\n");
            String con2 = con1.replaceAll("\\\\r", "");
            String con3 = con2.replaceAll("\\\\", "");
            activity.describeText.setText(con3);

            // The needed headcount gets a 人 suffix, so 5 shows as "5人".
            activity.numberText.setText(String.valueOf(data.get(0)
                    .getNeed_count()) + "人");

            // Only an emergent value of "1" shows the urgent image. Any other value hides it.
            if ("1".equals(data.get(0).getEmergent())) {
                activity.anxiousImage.setVisibility(View.VISIBLE);
            } else {
                activity.anxiousImage.setVisibility(View.GONE);
            }

        } else {
            // Each outcome hides the overlay, so a failed load does not leave the screen covered.
            activity.loadingFrame.setVisibility(View.GONE);
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        activity.loadingFrame.setVisibility(View.GONE);
        Toast.makeText(activity, "加载失败，请检查网络", Toast.LENGTH_LONG).show();
    }
}
