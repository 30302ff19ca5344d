/*
 * Handles the reply to removing a resume from favorites, the counterpart of the add case. A
 * positive result code shows a success toast and brings back the collect button in place of
 * cancel-collect. A rejected reply shows the server message. Every path, including a network
 * error, hides the progress overlay.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class ResumeUnfavoriteCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeUnfavoriteCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            activity.progressLayout.setVisibility(View.GONE);
            Toast.makeText(activity, "取消收藏成功", Toast.LENGTH_SHORT).show();
            activity.collectButton.setVisibility(View.VISIBLE);
            activity.cancelCollectButton.setVisibility(View.GONE);
        } else {
            activity.progressLayout.setVisibility(View.GONE);
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError response) {
        Toast.makeText(activity, "操作失败，请检查网络", Toast.LENGTH_LONG).show();
        activity.progressLayout.setVisibility(View.GONE);
    }
}
