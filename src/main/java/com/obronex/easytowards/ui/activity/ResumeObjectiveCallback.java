/*
 * Fills the job-objective rows of ResumeDetailsActivity from the objective request's response.
 * With a positive result code, the JSON is parsed through ResumeObjectiveTypeToken. Only the first
 * list entry is shown: job type name, employment type, up to two city names and salary. Otherwise
 * the server's message is toasted.
 */
package com.obronex.easytowards.ui.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeObjectiveBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 求职意向回调
 */
 class ResumeObjectiveCallback extends BaseRequest {
    final ResumeDetailsActivity activity;
    /**
     * Employment-type labels, indexed by the numeric code the server sends.
     */
    private final String[] items;
    private String cityName2;//城市名称
    private String cityName1;//城市名称

    ResumeObjectiveCallback(ResumeDetailsActivity resumeDetailsActivity, JSONObject jsonobject, String items[]) {
        super(jsonobject);
        activity = resumeDetailsActivity;
        this.items = items;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Type type = new ResumeObjectiveTypeToken(this).getType();
            Gson gson = new Gson();
            Commonbean<List<ResumeObjectiveBean>> objectiveBean = gson.fromJson(getResponse().toString(), type);
            List<ResumeObjectiveBean> objectiveList = objectiveBean.getData();
            activity.positionText.setText(objectiveList.get(0).getJob_type_name());
            if (!TextUtils.isEmpty(objectiveList.get(0).getEmployment_type())) {
                // The code string is parsed as an index into items, so "1" shows items[1]; a null
                // or empty code falls back to the full-time label.
                activity.positionTypeText.setText(items[Integer.parseInt(objectiveList.get(0).getEmployment_type())]);
            } else {
                activity.positionTypeText.setText("全职");
            }

            String cityValue1 = objectiveList.get(0).getCity_name_1();
            String cityValue2 = objectiveList.get(0).getCity_name_2();
            // Null city names become empty strings so the concatenation never prints "null"; city
            // 1 "A" with city 2 null shows just "A".
            if (cityValue1 == null) {
               cityName1 = "";
            } else {
                cityName1 = cityValue1;

            }
            if (cityValue2 == null) {
                cityName2 = "";
            }else {
                cityName2 = cityValue2;
            }
            activity.cityText.setText(cityName1 + cityName2);
            activity.payText.setText(objectiveList.get(0).getSalary());
        } else {
            Toast toast = Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onError(VolleyError volleyerror) {
    }

}
