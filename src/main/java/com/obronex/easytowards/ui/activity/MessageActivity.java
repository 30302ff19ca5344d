/*
 * Lists the company's messages page by page and supports picking several to delete. Loading more
 * works only by pulling up from the end, and each load records the page it asked for in pageIndex,
 * so the next pull asks for the following page. The title action switches edit mode, which shows
 * checkboxes and a delete button. That button opens a bottom popup, and confirming there sends the
 * checked ids and then leaves edit mode. Outside edit mode, tapping a message sets its status to
 * "1" and opens its content.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.model.MessageBean;
import com.obronex.easytowards.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的消息：分页列表，编辑模式下选择并删除
 */
public class MessageActivity extends TitleBarActivity implements AdapterView.OnItemClickListener,
		PullToRefreshBase.OnRefreshListener2<ListView>, View.OnClickListener {

	PullToRefreshListView pullRefreshList; // 刷新控件
	ListView listView;
	/**
	 * Adapter over messages; it shows checkboxes only in edit mode.
	 */
	MessageAdapter adapter;
	List<MessageBean> messages = new ArrayList<>();
	View loadingLayout;
	int pageIndex = 1; // 当前页
	private boolean editMode;
	/**
	 * Delete button, visible only in edit mode.
	 */
	private View deleteButton;
	private PopupWindow menuWindow; // 删除确认菜单

	@Override
	public int getLayoutId() {
		return R.layout.activity_message;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		setTitleVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE);
		setTitleBar(R.drawable.et_titlebar_back_selector, R.drawable.et_titlebar_edit, "我的消息");
		setTitleClickListeners(new MessageFinishListener(this), new MessageActionClickListener(this));
		pullRefreshList = (PullToRefreshListView) findViewById(R.id.pullToRefresh);
		// Only pull-from-end is enabled, so onPullDownToRefresh is never used and pull-up loads
		// the next page.
		pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listView = pullRefreshList.getRefreshableView();
		loadingLayout = findViewById(R.id.fl_loading);
		deleteButton = findViewById(R.id.bt_message_delete);
		adapter = new MessageAdapter(this, messages);
		listView.setAdapter(adapter);
		pullRefreshList.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		deleteButton.setOnClickListener(this);
		// The first load asks for page 1.
		loadMessages("1");
	}

	/** 请求第 page 页消息 */
	void loadMessages(String page) {
		// pageIndex is set before the reply arrives, so it holds the last page requested.
		pageIndex = Integer.parseInt(page);
		loadingLayout.setVisibility(View.VISIBLE);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", "YOUR_API_TOKEN");
		map.put("type", "ent_message_list");
		map.put("ent_user_id", uid());
		map.put("page", page);
		// The page string also goes to the listener along with the request.
		new MessageListResponseListener(this, new JSONObject(map), page);
	}

	/** 删除选中的消息 */
	private void deleteMessages() {
		List<String> selectedIds = new ArrayList<>();
		for (MessageBean bean : messages) {
			if (bean.isChecked()) {
				selectedIds.add(bean.getId());
			}
		}
		// List.toString gives "[5, 9]" for ids 5 and 9; cutting off the brackets sends "5, 9", and
		// an empty selection sends an empty string.
		String ids = selectedIds.toString();
		ids = ids.substring(1, ids.length() - 1);
		loadingLayout.setVisibility(View.VISIBLE);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", "YOUR_API_TOKEN");
		map.put("type", "ent_message_delete");
		map.put("ent_user_id", uid());
		map.put("ids", ids);
		new MessageDeleteResponseListener(this, new JSONObject(map));
		// Runs after the ids are collected, because leaving edit mode clears every checked flag.
		toggleEditMode();
	}

	private String uid() {
		return UserSession.getUserInfo().getData().get(0).getUid();
	}

	/** 切换编辑模式 */
	void toggleEditMode() {
		// Leaving edit mode clears all selections, so re-entering starts with nothing checked.
		editMode = !editMode;
		if (!editMode) {
			for (MessageBean bean : messages) {
				bean.setChecked(false);
			}
		}
		adapter.setShowCheckbox(editMode);
		deleteButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Sets the whole activity window's alpha; 0.5 dims it while the popup is open.
	 */
	void setWindowAlpha(float f) {// 设置窗口的透明度
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = f;
		getWindow().setAttributes(lp);
	}

	private void showMenu() {
		View view = getLayoutInflater().inflate(R.layout.popup_message_menu, null);
		view.findViewById(R.id.message_menu_delete).setOnClickListener(this);
		view.findViewById(R.id.message_menu_cancel).setOnClickListener(this);
		// Full width, as tall as its content, and focusable.
		menuWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		menuWindow.setBackgroundDrawable(new ColorDrawable());
		// The dismiss listener runs whenever the popup closes, whether by a menu button or
		// otherwise.
		menuWindow.setOnDismissListener(new MessageMenuDismissListener(this));
		// Anchored to the list and placed at the bottom of the screen.
		menuWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_message_delete:
			showMenu();
			break;
		case R.id.message_menu_delete:
			// Closes the popup before deleting so the loading frame shows without the menu over
			// it.
			menuWindow.dismiss();
			deleteMessages();
			break;
		case R.id.message_menu_cancel:
			menuWindow.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	/**
	 * Each pull-up asks for pageIndex + 1; for example after page 2 it requests "3" and pageIndex
	 * becomes 3.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadMessages((pageIndex + 1) + "");
		new MessageRefreshTask(this).execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Item positions are one ahead of the messages list, so position 1 is messages.get(0).
		MessageBean bean = messages.get(position - 1);
		if (editMode) {
			// Updates the model and the row's checkbox directly instead of redrawing the whole
			// list.
			bean.setChecked(!bean.isChecked());
			((CheckBox) view.findViewById(R.id.cb_data_select)).setChecked(bean.isChecked());
		} else {
			// Sets the status to "1" and redraws before opening the content screen with the
			// message id.
			bean.setStatus("1");
			adapter.notifyDataSetChanged();
			Intent intent = new Intent(this, MessageContentActivity.class);
			intent.putExtra("id", bean.getId());
			startActivity(intent);
		}
	}
}
