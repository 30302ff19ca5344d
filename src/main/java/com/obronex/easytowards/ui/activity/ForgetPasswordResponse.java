/*
 * Handles the response of the request sent from ForgetPasswordActivity. A positive result code
 * only toasts the server message. A non-positive code or a network error also calls the activity's
 * resetAuthCodeButton first.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class ForgetPasswordResponse extends BaseRequest {
	final ForgetPasswordActivity activity;
	ForgetPasswordResponse(ForgetPasswordActivity activity, JSONObject object)
	{
		super(object);
		this.activity = activity;
	}

	@Override
	public void onError(VolleyError error)
	{
		// Every VolleyError, whatever its kind, shows the same fixed timeout text.
		activity.resetAuthCodeButton();
		Toast.makeText(activity, "请求超时", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess()
	{
		if (getResultCode() > 0)
		{
			Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
		}
		else
		{
			activity.resetAuthCodeButton();
			Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
