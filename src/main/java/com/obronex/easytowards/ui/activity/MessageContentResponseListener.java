/*
 * Handles the reply carrying one message's content for MessageContentActivity. On a positive
 * result code the JSON is parsed into a Commonbean of MessageBean list, and the first entry's
 * content is shown in the activity's text view before the loading overlay is hidden. Other codes
 * and network errors also hide the overlay and show a toast.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.MessageBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class MessageContentResponseListener extends BaseRequest {
  final MessageContentActivity activity;

  MessageContentResponseListener(MessageContentActivity activity, JSONObject response) {
    super(response);
    this.activity = activity;
  }

  @Override public void onSuccess() {
    if (getResultCode() > 0) {
      Type commonBeanType = new MessageContentType(this).getType();

      String json = getResponse().toString();
      Commonbean<List<MessageBean>> commonbean = new Gson().fromJson(json, commonBeanType);
      // Only the first element is read, so the response must contain at least one message; an
      // empty data list makes get(0) throw IndexOutOfBoundsException.
      MessageBean bean = commonbean.getData().get(0);
      activity.contentText.setText(bean.getContent());
      activity.loadingLayout.setVisibility(View.GONE);
    } else {
      Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT).show();
      activity.loadingLayout.setVisibility(View.GONE);
    }
  }

  @Override public void onError(VolleyError error) {
    activity.loadingLayout.setVisibility(View.GONE);
    Toast.makeText(EasyTowardsApp.getContext(), "请求失败", Toast.LENGTH_LONG).show();
  }
}
