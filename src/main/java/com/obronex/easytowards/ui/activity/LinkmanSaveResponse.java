/*
 * Handles the response to saving contact-person data. A positive result code parses the body as
 * UserInfo through LinkmanSaveTypeToken, calls ActivityResultUtils.clear() and opens HomeActivity.
 * Otherwise the server message is toasted.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.UserInfo;
import com.obronex.easytowards.utils.ActivityResultUtils;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;

import org.json.JSONObject;

class LinkmanSaveResponse extends BaseRequest {
	final CompanyLinkmanActivity activity;
	LinkmanSaveResponse(CompanyLinkmanActivity activity, JSONObject object)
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
			Type type = new LinkmanSaveTypeToken(this).getType();
			UserInfo userInfo = new Gson().fromJson(getResponse().toString(), type);
			ActivityResultUtils.clear();
			// The application context only supplies the package for this explicit intent; the
			// launch itself goes through the activity.
			activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
		}
		else
		{
			Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
