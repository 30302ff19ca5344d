/*
 * Handles the urgent-job list response for ResumeFragment. On a positive result code, the body is
 * parsed into ShippingBean objects and sent to the fragment's handler as message 11, so further
 * work happens in that Handler rather than here. Other codes only show a toast with the server's
 * message, while transport errors hide the loading frame and show a generic failure toast.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ShippingBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

// 收件箱紧急投递的List
class ShippingListRequest extends BaseRequest {
    final ResumeFragment fragment;

    ShippingListRequest(ResumeFragment fragment, JSONObject object) {
        super(object);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Type type = new ShippingListTypeToken(this).getType();
            Gson gson = new Gson();
            Commonbean<List<ShippingBean>> commonbean = gson.fromJson(
                    getResponse().toString(), type);
            List<ShippingBean> datas = commonbean.getData();
            // The list travels as msg.obj through the handler's message queue instead of being
            // used directly in this callback.
            Message msg = new Message();
            // 11: 紧急职位列表已返回
            msg.what = 11;
            msg.obj = datas;
            fragment.handler.sendMessage(msg);
        } else {
            Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        fragment.loadingFrame.setVisibility(View.GONE);
        Toast.makeText(EasyTowardsApp.getContext(), "请求失败", Toast.LENGTH_LONG).show();
    }
}
