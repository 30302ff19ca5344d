/*
 * Handles the reply to a message delete request from MessageActivity. A positive result code shows
 * a success toast and reloads the list from page "1". Any other code, or a network error, hides
 * the overlay and shows a toast.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class MessageDeleteResponseListener extends BaseRequest {
  final MessageActivity activity;

  MessageDeleteResponseListener(MessageActivity activity, JSONObject response) {
    super(response);
    this.activity = activity;
  }

  @Override public void onSuccess() {
    if (getResultCode() > 0) {

      Toast.makeText(EasyTowardsApp.getContext(), "操作成功", Toast.LENGTH_SHORT).show();
      // Reloading from the first page lets the activity show the list as it stands after the
      // delete.
      activity.loadMessages("1");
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
