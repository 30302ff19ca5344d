/*
 * Handles the company-profile response for CompanyDataActivity. On a positive result code it
 * parses the JSON into the activity's companyData and fills every form widget from the first
 * record of the data list. Otherwise it toasts the server message. A network error toasts a fixed
 * failure text. Each field reads get(0), so the response is expected to carry at least one record.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * Holds the activity so the callback can write companyData and reach its views directly.
 */
class CompanyDataResponse extends BaseRequest {
	final CompanyDataActivity activity;
	CompanyDataResponse(CompanyDataActivity activity, JSONObject object)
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
		// Only a positive result code counts as success; zero or a negative code goes to the
		// message toast.
		if (getResultCode() > 0)
		{
			Type type = new CompanyDataTypeToken(this).getType();
			Gson gson = new Gson();
			// The Type from CompanyDataTypeToken is Commonbean<List<CompanyDataBean>>, so
			// getData() below returns a list of records.
			activity.companyData = gson.fromJson(getResponse().toString(), type);
			// An empty name leaves the field focusable and shows a hint. Because "".equals is
			// false for null, a null name takes the else branch instead.
			if ("".equals(activity.companyData.getData().get(0).getCompany_name()))
			{
				activity.companyNameEdit.setFocusable(true);
				activity.companyNameEdit.setHint("请和营业执照名字相同");
			}
			else
			{
				// the company name can no longer be edited when the status is "0"
				if ("0".equals(activity.getIntent().getStringExtra("status")))
					activity.companyNameEdit.setFocusable(false);
				else
					activity.companyNameEdit.setFocusable(true);
				activity.companyNameEdit.setText(activity.companyData.getData().get(0).getCompany_name());
				// Places the cursor after the last character of the loaded name.
				activity.companyNameEdit.setSelection(activity.companyData.getData().get(0).getCompany_name().length());
			}
			if ("".equals(activity.companyData.getData().get(0).getIndustry_id()))
				activity.industryText.setText("请选择");
			else
				activity.industryText.setText(activity.companyData.getData().get(0).getIndustry_id());
			if ("".equals(activity.companyData.getData().get(0).getEnt_type()))
				activity.natureText.setText("请选择");
			else
				activity.natureText.setText(activity.companyData.getData().get(0).getEnt_type());
			// An empty first-level city shows the placeholder. A third level of "0" joins only two
			// parts, e.g. "A/B"; otherwise all three are joined, e.g. "A/B/C".
			if ("".equals(activity.companyData.getData().get(0).getCity_id_1()))
				activity.regionText.setText("省/市/区(县)");
			else if ("0".equals(activity.companyData.getData().get(0).getCity_id_3()))
				activity.regionText.setText(activity.companyData.getData().get(0).getCity_id_1() + "/" + activity.companyData.getData().get(0).getCity_id_2());
			else
				activity.regionText.setText(activity.companyData.getData().get(0).getCity_id_1() + "/" + activity.companyData.getData().get(0).getCity_id_2() + "/" + activity.companyData.getData().get(0).getCity_id_3());
			activity.addressEdit.setText(activity.companyData.getData().get(0).getAddress());
			// A non-empty licence URL swaps the placeholder text for the image view and loads the
			// picture scaled to fit.
			if (!"".equals(activity.companyData.getData().get(0).getLicence_url()))
			{
				activity.businessImgView.setVisibility(View.VISIBLE);
				activity.businessImgText.setVisibility(View.GONE);
				activity.businessImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				loadImage(activity.companyData.getData().get(0).getLicence_url(), activity.businessImgView);
			}
			else
			{
				activity.businessImgView.setVisibility(View.GONE);
				activity.businessImgText.setVisibility(View.VISIBLE);
			}
			activity.introEdit.setText(activity.companyData.getData().get(0).getIntro());
			if ("".equals(activity.companyData.getData().get(0).getCompany_size()))
				activity.scaleText.setText("请选择");
			else
				activity.scaleText.setText(activity.companyData.getData().get(0).getCompany_size());
			// The logo URL is checked for both null and empty, so either case shows the text
			// placeholder instead of the image.
			if ((activity.companyData.getData().get(0).getLogo_url() != null) && (!"".equals(activity.companyData.getData().get(0).getLogo_url())))
			{
				activity.logoImage.setVisibility(View.VISIBLE);
				activity.logoText.setVisibility(View.GONE);
				loadImage(activity.companyData.getData().get(0).getLogo_url(), activity.logoImage);
			}
			else
			{
				activity.logoImage.setVisibility(View.GONE);
				activity.logoText.setVisibility(View.VISIBLE);
			}
			activity.webSiteEdit.setText(activity.companyData.getData().get(0).getWeb_site());
		}
		else
		{
			Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
