/*
 * Handles the response to ResumeRecdDetailsActivity's resume details request. A positive result
 * code is parsed through ResumeRecdDetailsTypeToken into recommendResult and handed to the
 * activity's handler. A non-positive code or a network error shows a toast instead. The loading
 * overlay is hidden on all three paths.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 收到的简历详细信息
 */
class ResumeRecdDetailsCallback extends BaseRequest {
    final ResumeRecdDetailsActivity activity;

    ResumeRecdDetailsCallback(ResumeRecdDetailsActivity resumeRecdDetailsActivity, JSONObject jsonobject) {
        super(jsonobject);
        activity = resumeRecdDetailsActivity;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Type type = new ResumeRecdDetailsTypeToken(this).getType();
            Gson gson = new Gson();
            activity.recommendResult = gson.fromJson(getResponse().toString(), type);
            // Code 1024 is the what value ResumeRecdDetailsHandler checks before it rebuilds the
            // list adapter from the message object.
            Message msg = new Message();
            msg.what = 1024;
            msg.obj = activity.recommendResult;
            activity.handler.sendMessage(msg);
            activity.loadingLayout.setVisibility(View.GONE);
        } else {
            activity.loadingLayout.setVisibility(View.GONE);
            Toast toast = Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onError(VolleyError volleyerror) {
        activity.loadingLayout.setVisibility(View.GONE);
        Toast toast = Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT);
        toast.show();
    }

}
