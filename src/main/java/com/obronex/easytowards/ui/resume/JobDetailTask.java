/*
 * Handles the response of a job detail request built from a JSON object. On a positive result code
 * it parses the response with Gson into a JobDetailsInfo, appends its entries to the owner's
 * mPositionList and fills the owner's text fields from the first entry. On a non-positive code or
 * a network error it hides the loading layout while the fragment is attached and shows a toast.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.model.JobDetailsInfo;
import com.obronex.easytowards.model.PositionDetailBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class JobDetailTask extends BaseRequest{
	private String district;
	final EditPositionFragment owner;
	
	JobDetailTask(EditPositionFragment positionFragment,JSONObject jsonObject) {
		super(jsonObject);
		this.owner = positionFragment;
	}

	@Override
	public void onSuccess() {
		if (getResultCode() > 0) {
			Gson gson = new Gson();
			Type type = new JobDetailsTypeToken(this).getType();
			JobDetailsInfo result = gson.fromJson(getResponse().toString(), type);
			List<PositionDetailBean> data = result.getData();
			owner.mPositionList.addAll(data);
			// The form is filled from index 0 alone, so data must hold at least one entry.
			PositionDetailBean positionDetailBean = data.get(0);
			owner.mHeadline.setText(positionDetailBean.getTitle());
			owner.mIndustry.setText(positionDetailBean.getIndustry_name());
			owner.mPosition.setText(positionDetailBean.getJob_type_name());
			owner.mNumberContent.setText(positionDetailBean.getNeed_count());
			owner.mJobType.setText(positionDetailBean.getWork_type());
			owner.mSalary.setText(positionDetailBean.getSalary_min()+"-"+positionDetailBean.getSalary_max());
			
			// A null third city level becomes an empty string, so the city text reads, for
			// example, A/B/ rather than A/B/null.
			if (positionDetailBean.getCity_name_3()==null) {
				district ="";
			}else {
				district = positionDetailBean.getCity_name_3();
			}
			owner.mCity.setText(positionDetailBean.getCity_name_1()+"/"+positionDetailBean.getCity_name_2()+"/"+district);
			owner.mLocation.setText(positionDetailBean.getAddress());
			// The description carries literal backslash escapes: each backslash followed by n
			// becomes a newline, each backslash followed by r is dropped, and any backslash left
			// after that is removed.
			owner.mDescribeContent.setText(positionDetailBean.getJob_description().replaceAll("\\\\n", "\n").replaceAll("\\\\r", "").replaceAll("\\\\", ""));
			owner.mEducation.setText(positionDetailBean.getCertificate_type());
			owner.mExperience.setText(positionDetailBean.getWork_exp_type());
			owner.mSection.setText(positionDetailBean.getDepartment());
			String strBenefit = positionDetailBean.getBenefit().toString().trim();
			// Drops the first and last characters of the trimmed benefit string, so [a, b] becomes
			// a, b; the string needs at least two characters.
			String substring = strBenefit.substring(1, strBenefit.length()-1);
			owner.mWelfare.setText(substring);
			// The loading layout is hidden only while the fragment is attached to an activity.
			if (owner.getActivity()!=null) {
				owner.mLoadingLayout.setVisibility(View.GONE);
			}
		}else {
			if (owner.getActivity()!=null) {
				owner.mLoadingLayout.setVisibility(View.GONE);
			}
			Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT).show();
		}
	
	}

	@Override
	public void onError(VolleyError error) {
		if (owner.getActivity()!=null) {
			owner.mLoadingLayout.setVisibility(View.GONE);
		}
		Toast.makeText(EasyTowardsApp.getContext(), "请求失败", Toast.LENGTH_SHORT).show();
	}
}
