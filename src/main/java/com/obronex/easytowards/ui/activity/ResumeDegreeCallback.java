/*
 * Handles the degree request's response for ResumeDetailsActivity. A positive result code means
 * success: the JSON is parsed through ResumeDegreeTypeToken into degree beans. Those beans are
 * appended to the activity's degreeItems, and its degreeAdapter is then told to redraw. Any other
 * code shows the server's message in a short toast.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeDegreeBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class ResumeDegreeCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeDegreeCallback(ResumeDetailsActivity resumeDetailsActivity, JSONObject jsonobject) {
        super(jsonobject);
        activity = resumeDetailsActivity;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            // The token subclass keeps the full generic type, so Gson builds ResumeDegreeBean
            // elements rather than generic maps.
            Type type = new ResumeDegreeTypeToken(this).getType();
            Gson gson = new Gson();
            Commonbean<List<ResumeDegreeBean>> degreeBean = gson.fromJson(getResponse().toString(), type);
            List<ResumeDegreeBean> degreeList = degreeBean.getData();
            ResumeDegreeBean resumeDegreeBean = degreeList.get(0);
            // addAll appends, so a second successful response adds its entries after the first
            // ones.
            activity.degreeItems.addAll(degreeList);
            activity.degreeAdapter.notifyDataSetChanged();
        } else {
            Toast toast = Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onError(VolleyError volleyerror) {
    }

}
