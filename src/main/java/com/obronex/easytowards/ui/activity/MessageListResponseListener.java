/*
 * Applies one page of the message list reply to MessageActivity. The parsed MessageBean list goes
 * into the activity's messages list, which its adapter displays, and the list view is positioned
 * before the adapter is told to refresh. Failures hide the overlay and show a toast.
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

class MessageListResponseListener extends BaseRequest {

  final MessageActivity activity;
  /**
   * Page number as sent with the request; only the value "1" changes behaviour.
   */
  private final String page;

  MessageListResponseListener(MessageActivity activity, JSONObject response, String page) {
    super(response);
    this.activity = activity;
    this.page = page;
  }

  @Override public void onSuccess() {
    if (getResultCode() > 0) {
      Type commonBeanType = new MessageListType(this).getType();

      String json = getResponse().toString();
      Commonbean<List<MessageBean>> commonbean = new Gson().fromJson(json, commonBeanType);
      // Page "1" replaces the list and any other page appends to it, so reloading from the start
      // never duplicates earlier entries.
      if ("1".equals(page)) {
        activity.messages.clear();
      }
      activity.messages.addAll(commonbean.getData());
      activity.loadingLayout.setVisibility(View.GONE);
      // Scrolls to where the current page begins, counting 19 rows per page; for example pageIndex
      // 3 selects position (3 - 1) * 19 = 38.
      activity.listView.setSelection((activity.pageIndex - 1) * 19);
      activity.adapter.notifyDataSetChanged();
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
