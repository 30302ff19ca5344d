/*
 * Handles the reply to a save or submit request sent from IssuePositionFragment. Every outcome
 * re-enables the save button and hides the loading overlay while the fragment is attached; commit
 * is re-enabled on both server replies and on a failed request. Success shows the caller's message
 * and closes the hosting activity, failure shows the server message, and a failed request shows a
 * fixed toast.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class SaveJobTask extends BaseRequest {
    final IssuePositionFragment fragment;
    /**
     * Toast text for success, supplied by the caller, so one class serves several actions.
     */
    private final String successMessage;

    SaveJobTask(IssuePositionFragment fragment, JSONObject request, String successMessage) {
        super(request);
        this.fragment = fragment;
        this.successMessage = successMessage;
    }

    @Override
    public void onSuccess() {
        // Runs before the result check, so commit is clickable again on both success and failure.
        this.fragment.commitButton.setClickable(true);
        if (getResultCode() > 0) {
            this.fragment.saveButton.setClickable(true);
            // getActivity() is null once the fragment is detached; these checks then skip the
            // views and finish().
            if (this.fragment.getActivity() != null) {
                this.fragment.loadingLayout.setVisibility(View.GONE);
            }
            Toast.makeText(EasyTowardsApp.getContext(), this.successMessage, Toast.LENGTH_SHORT).show();
            if (this.fragment.getActivity() != null) {
                // Success closes the hosting screen.
                this.fragment.getActivity().finish();
            }
            return;
        }
        this.fragment.saveButton.setClickable(true);
        if (this.fragment.getActivity() != null) {
            this.fragment.loadingLayout.setVisibility(View.GONE);
        }
        Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(VolleyError error) {
        this.fragment.commitButton.setClickable(true);
        this.fragment.saveButton.setClickable(true);
        if (this.fragment.getActivity() != null) {
            this.fragment.loadingLayout.setVisibility(View.GONE);
        }
        Toast.makeText(EasyTowardsApp.getContext(), "请求失败", Toast.LENGTH_SHORT).show();
    }
}
