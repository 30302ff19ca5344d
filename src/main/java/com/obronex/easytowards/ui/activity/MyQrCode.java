/*
 * Shows the company card. initViews binds the name, location, audit mark and logo views, then
 * sends an "ent_my_info" request for the logged-in user through MyQrCodeResponseListener. The
 * memberData and handler fields are package-visible, so the same-package helpers built with this
 * activity can reach them.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.MyBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 企业名片：企业名称、所在地、认证标识和 logo
 */
public class MyQrCode extends TitleBarActivity {

	Commonbean<List<MyBean>> memberData;
	TextView companyNameText, locationText;
	View auditImage;
	ImageView avatarImage;
	Handler handler = new MyQrCodeHandler(this);

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_qrcode;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
		setTitleBar(R.drawable.et_titlebar_back_selector, 0, "企业名片");
		setTitleClickListeners(new MyQrCodeFinishListener(this), new MyQrCodeEmptyClickListener(this));
		companyNameText = (TextView) findViewById(R.id.tv_company_name);
		locationText = (TextView) findViewById(R.id.tv_company_location);
		auditImage = findViewById(R.id.iv_company_audit);
		avatarImage = (ImageView) findViewById(R.id.iv_company_logo);
		// Uses the first user entry of the session; an empty list throws IndexOutOfBoundsException
		// before any request is built.
		String uid = UserSession.getUserInfo().getData().get(0).getUid();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", "YOUR_API_TOKEN");
		map.put("type", "ent_my_info");
		map.put("ent_user_id", uid);
		// The request carries no id of its own: the server is asked only by user id, so it
		// describes the logged-in company itself.
		new MyQrCodeResponseListener(this, new JSONObject(map));
	}
}
