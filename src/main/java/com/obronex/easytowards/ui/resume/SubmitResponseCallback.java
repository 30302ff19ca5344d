/*
 * Handles the reply to a submit request for the EditPositionFragment. Every outcome makes the save
 * and commit buttons clickable again, hides the loading layout and shows a toast. A positive
 * result code shows the caller's success message and finishes the activity if the fragment is
 * still attached. Otherwise the server's message is shown.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

/**
 * 响应消息
 */
class SubmitResponseCallback extends BaseRequest{
	
	private final String successMsg;
	
	final EditPositionFragment owner;

	SubmitResponseCallback(EditPositionFragment fragment,JSONObject jsonObject, String successMsg) {
		super(jsonObject);
		this.owner = fragment;
		this.successMsg = successMsg;
	}

	@Override
	public void onSuccess() {

		// The buttons are re-enabled before the result code is checked, so they come back on both
		// the success and the failure path.
		owner.mSaveBtn.setClickable(true);
		owner.mCommitBtn.setClickable(true);

		if (getResultCode() > 0) {
			owner.mLoadingLayout.setVisibility(View.GONE);
			Toast.makeText(EasyTowardsApp.getContext(), successMsg, Toast.LENGTH_SHORT)
					.show();
			if (owner.getActivity() != null) {
				owner.getActivity().finish();
			}
		} else {
			owner.mLoadingLayout.setVisibility(View.GONE);
			Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onError(VolleyError error) {

		owner.mSaveBtn.setClickable(true);
		owner.mCommitBtn.setClickable(true);

		owner.mLoadingLayout.setVisibility(View.GONE);
		Toast.makeText(EasyTowardsApp.getContext(), "请求失败", Toast.LENGTH_SHORT).show();
	}

}
