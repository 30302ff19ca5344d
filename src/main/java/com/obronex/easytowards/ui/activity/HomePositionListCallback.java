/*
 * Handles the home positions request. On success it replaces HomeActivity's shared positions list,
 * refreshes the adapter and shows the list. On a network error it only shows a toast.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.PositionInfo;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class HomePositionListCallback extends BaseRequest {

    private final HomeActivity activity;

    HomePositionListCallback(HomeActivity activity, JSONObject jsonObject) {
        super(jsonObject);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Cleared first, so a result code of zero or less leaves the list empty and shows the
        // server message instead.
        activity.positions.clear();
        if (getResultCode() > 0) {
            // The whole response is parsed again with Gson into PositionInfo, and its data is
            // appended.
            activity.positions.addAll(new Gson().fromJson(getResponse().toString(), PositionInfo.class).getData());
        } else {
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
        }
        activity.positionAdapter.notifyDataSetChanged();
        activity.positionList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(VolleyError error) {
        Toast.makeText(activity, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }
}
