/*
 * Handles the reply to adding a resume to favorites. Every path hides the progress overlay. A
 * positive result code shows a success toast and swaps the collect button for the cancel-collect
 * button. A rejected reply shows the server message and a network error shows a longer toast; both
 * leave the buttons as they were.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class ResumeFavoriteCallback extends BaseRequest {
    final ResumeDetailsActivity activity;

    ResumeFavoriteCallback(ResumeDetailsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            activity.progressLayout.setVisibility(View.GONE);
            Toast.makeText(activity, "添加收藏成功", Toast.LENGTH_SHORT).show();
            activity.collectButton.setVisibility(View.GONE);
            activity.cancelCollectButton.setVisibility(View.VISIBLE);
        } else {
            activity.progressLayout.setVisibility(View.GONE);
            Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError response) {
        activity.progressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "操作失败，请检查网络", Toast.LENGTH_LONG).show();
    }
}
