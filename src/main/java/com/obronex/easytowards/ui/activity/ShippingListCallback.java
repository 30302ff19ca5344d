/*
 * Handles the urgent-job response for ShippingResumeActivity. A positive result code is parsed
 * with Gson into a list of ShippingBean and sent to the activity's handler as message what 1. A
 * failing result code or a network error only shows a toast.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Message;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ShippingBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

import org.json.JSONObject;

// 急招职位（ent_job_emergent_view）
class ShippingListCallback extends BaseRequest {
    final ShippingResumeActivity activity;

    ShippingListCallback(ShippingResumeActivity shippingResumeActivity, JSONObject params) {
        super(params);
        activity = shippingResumeActivity;
    }

    @Override
    public void onSuccess() {
        // Result codes of zero or below count as failure, and getMessage() then supplies the
        // server's text for the toast.
        if (getResultCode() > 0) {
            // The anonymous TypeToken subclass keeps Commonbean<List<ShippingBean>> at runtime,
            // which Gson needs to build ShippingBean elements.
            Commonbean<List<ShippingBean>> bean = new Gson().fromJson(getResponse().toString(),
                    new TypeToken<Commonbean<List<ShippingBean>>>() { }.getType());
            Message message = new Message();
            message.what = 1;
            // Only the data list is sent, not the whole Commonbean, so the handler receives a
            // List<ShippingBean> in msg.obj.
            message.obj = bean.getData();
            activity.handler.sendMessage(message);
        } else {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
    }
}
