package com.obronex.easytowards.ui.resume;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class SaveJobTask extends BaseRequest {
    final IssuePositionFragment fragment;
    private final String successMessage;

    SaveJobTask(IssuePositionFragment fragment, JSONObject request, String successMessage) {
        super(request);
        this.fragment = fragment;
        this.successMessage = successMessage;
    }

    @Override
    public void onSuccess() {
        this.fragment.commitButton.setClickable(true);
        if (getResultCode() > 0) {
            this.fragment.saveButton.setClickable(true);
            if (this.fragment.getActivity() != null) {
                this.fragment.loadingLayout.setVisibility(8);
            }
            Toast.makeText(EasyTowardsApp.getContext(), this.successMessage, 0).show();
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
            }
            return;
        }
        this.fragment.saveButton.setClickable(true);
        if (this.fragment.getActivity() != null) {
            this.fragment.loadingLayout.setVisibility(8);
        }
        Toast.makeText(EasyTowardsApp.getContext(), getMessage(), 0).show();
    }

    @Override
    public void onError(VolleyError error) {
        this.fragment.commitButton.setClickable(true);
        this.fragment.saveButton.setClickable(true);
        if (this.fragment.getActivity() != null) {
            this.fragment.loadingLayout.setVisibility(8);
        }
        Toast.makeText(EasyTowardsApp.getContext(), "请求失败", 0).show();
    }
}
