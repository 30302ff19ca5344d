/*
 * Loads the saved contact-person record into CompanyLinkmanActivity. A positive result code parses
 * the response through LinkmanListTypeToken into linkmanData and fills the name, phone and
 * authorization image from the first record. Otherwise the server message is toasted. Network
 * errors show a fixed failure text.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;

import org.json.JSONObject;

class LinkmanInfoResponse extends BaseRequest {
	final CompanyLinkmanActivity activity;
	LinkmanInfoResponse(CompanyLinkmanActivity activity, JSONObject object)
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
			Type type = new LinkmanListTypeToken(this).getType();
			Gson gson = new Gson();
			activity.linkmanData = gson.fromJson(getResponse().toString(), type);
			// Each field is copied only when non-null, so a missing field leaves its edit text as
			// it was.
			if (activity.linkmanData.getData().get(0).getContact_name() != null)
				activity.nameEdit.setText(activity.linkmanData.getData().get(0).getContact_name());
			if (activity.linkmanData.getData().get(0).getContact_no() != null)
				activity.phoneEdit.setText(activity.linkmanData.getData().get(0).getContact_no());
			// Any non-null authorization URL, even an empty one, swaps the label for the image
			// view and loads it.
			if (activity.linkmanData.getData().get(0).getAccredit_url() != null)
			{
				activity.imageLabel.setVisibility(View.GONE);
				activity.imageView.setVisibility(View.VISIBLE);
				loadImage(activity.linkmanData.getData().get(0).getAccredit_url(), activity.imageView);
			}
		}
		else
		{
			Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
