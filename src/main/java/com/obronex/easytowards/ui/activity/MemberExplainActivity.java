/*
 * Shows the signed-in company's membership: grade, remaining download count and validity period.
 * initViews sends an ent_my_info request with the session uid, and MemberExplainResponseListener
 * handles the reply. The fields hold the text views, the response data and a handler bound to this
 * activity.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
 * 会员说明：等级、剩余下载次数、有效期
 */
public class MemberExplainActivity extends TitleBarActivity {

	/**
	 * Membership reply; its values fill the three text views.
	 */
	Commonbean<List<MyBean>> memberData;
	TextView gradeText, residueText, timeText;
	Handler handler = new MemberExplainHandler(this);

	@Override
	public int getLayoutId() {
		return R.layout.activity_member_explain;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
		setTitleBar(R.drawable.et_titlebar_back_selector, 0, "会员说明");
		setTitleClickListeners(new MemberExplainFinishListener(this), new MemberExplainEmptyClickListener(this));
		gradeText = (TextView) findViewById(R.id.tv_member_grade);
		residueText = (TextView) findViewById(R.id.tv_member_residue);
		timeText = (TextView) findViewById(R.id.tv_member_time);
		// The uid comes from the first user record in the session and is sent as ent_user_id.
		String uid = UserSession.getUserInfo().getData().get(0).getUid();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", "YOUR_API_TOKEN");
		map.put("type", "ent_my_info");
		map.put("ent_user_id", uid);
		// The listener is created but not kept; it handles the reply.
		new MemberExplainResponseListener(this, new JSONObject(map));
	}
}
