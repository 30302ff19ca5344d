/*
 * Handles the reply for the MyQrCode screen. On a positive result code the JSON is parsed by Gson
 * into a Commonbean of MyBean list and sent to the activity's handler as message 1024 for the UI
 * to apply. Other result codes and network errors show a toast using the activity as context.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Message;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.MyBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class MyQrCodeResponseListener extends BaseRequest {
  final MyQrCode activity;

  MyQrCodeResponseListener(MyQrCode activity, JSONObject response) {
    super(response);
    this.activity = activity;
  }

  @Override public void onSuccess() {
    if (getResultCode() > 0) {

      Type commonBeanType = new MyQrCodeType(this).getType();
      String json = getResponse().toString();
      Commonbean<List<MyBean>> commonbean = new Gson().fromJson(json, commonBeanType);
      Message msg = new Message();
      msg.what = 1024;
      msg.obj = commonbean;
      // Views are not touched here, and the handler on MyQrCode must match what == 1024 to pick
      // the bean up.
      activity.handler.sendMessage(msg);
    } else {
      Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onError(VolleyError error) {
    Toast.makeText(activity, "获取请求失败", Toast.LENGTH_SHORT).show();
  }
}
