/*
 * Handles a response to a request issued from CompanyDataActivity. When the result code is
 * positive, it branches on the activity's "status" intent extra. Otherwise it toasts the server
 * message. Network errors toast a fixed failure text.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.UserInfo;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;

import org.json.JSONObject;

class CompanyStatusResponse extends BaseRequest {
	final CompanyDataActivity activity;
	
	CompanyStatusResponse(CompanyDataActivity activity, JSONObject object)
	{
		super(object);
		this.activity = activity;
	}

	@Override
	public void onError(VolleyError error)
	{
		Toast.makeText(activity, "请求失败", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onSuccess()
	{
		if (getResultCode() > 0)
		{
			String status = activity.getIntent().getStringExtra("status");
			// Status "0" parses the body and finishes the activity. Any other value, including a
			// missing extra, opens CompanyLinkmanActivity and forwards the "uid" extra. The null
			// check keeps an absent extra from throwing on equals.
			if ((status != null) && (status.equals("0")))
			{
				Type type = new FinishUserInfoTypeToken(this).getType();
				UserInfo userInfo = new Gson().fromJson(getResponse().toString(), type);
				activity.finish();
			}
			else
			{
				Type type = new LinkmanUserInfoTypeToken(this).getType();
				UserInfo userInfo = new Gson().fromJson(getResponse().toString(), type);
				Intent intent = new Intent(activity, CompanyLinkmanActivity.class);
				intent.putExtra("uid", activity.getIntent().getStringExtra("uid"));
				activity.startActivity(intent);
			}
		}
		else
		{
			Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
