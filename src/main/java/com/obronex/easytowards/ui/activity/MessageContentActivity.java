/*
 * Shows one message's content. initViews sets up the title bar, looks up the text and loading
 * views, builds an "ent_message_view" request and hands it to MessageContentResponseListener
 * together with this activity. The message id in that request comes from the launching intent's
 * "id" extra.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.TitleBarActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 消息内容
 */
public class MessageContentActivity extends TitleBarActivity {

	TextView contentText;
	View loadingLayout;

	@Override
	public int getLayoutId() {
		return R.layout.activity_message_content;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
		setTitleBar(R.drawable.et_titlebar_back_selector, 0, "消息内容");
		setTitleClickListeners(new MessageContentFinishListener(this), new MessageContentEmptyClickListener(this));
		contentText = (TextView) findViewById(R.id.tv_message_content);
		loadingLayout = findViewById(R.id.fl_loading);
		// Reads the first entry of the session's user data, so a logged-in session with at least
		// one entry is required; an empty list throws IndexOutOfBoundsException here.
		String uid = UserSession.getUserInfo().getData().get(0).getUid();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", "YOUR_API_TOKEN");
		map.put("type", "ent_message_view");
		map.put("ent_user_id", uid);
		map.put("id", getIntent().getStringExtra("id"));
		// contentText and loadingLayout are package-private, so this listener, which shares the
		// package and receives the activity, can reach them.
		new MessageContentResponseListener(this, new JSONObject(map));
	}
}
