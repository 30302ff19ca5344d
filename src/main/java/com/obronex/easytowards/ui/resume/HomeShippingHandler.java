/*
 * Parses the shipping JSON response with Gson into a list of ShippingBean. It passes the list to
 * the fragment's message handler as message code 1028.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Message;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ShippingBean;
import com.obronex.easytowards.utils.JsonResponseListener;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class HomeShippingHandler extends JsonResponseListener {

    final HomeFragment fragment;

    HomeShippingHandler(HomeFragment homeFragment, JSONObject jsonobject) {
        super(jsonobject);
        fragment = homeFragment;
    }

    @Override
    public void onSuccess() {
        // A result code of zero or below sends no message at all.
        if (getResultCode() > 0) {
            Type type = new HomeShippingTypeToken(this).getType();
            Gson gson = new Gson();
            // A plain class literal would lose the List<ShippingBean> argument to erasure, so the
            // token's type is used here.
            Commonbean<List<ShippingBean>> commonbean = gson.fromJson(this.getResponse().toString(), type);
            List<ShippingBean> list = commonbean.getData();
            Message message = new Message();
            message.what = 1028;
            message.obj = list;
            fragment.messageHandler.sendMessage(message);
        }
    }

    @Override
    public void onError(VolleyError volleyError) {

    }
}
