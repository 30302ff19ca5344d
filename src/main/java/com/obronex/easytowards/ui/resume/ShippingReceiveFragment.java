/*
 * Shows recommended resumes in a pull-to-refresh list with pulling turned off. onViewCreated finds
 * views, binds listeners and requests the list; RecommendListCallback posts the parsed list to
 * handler, and ShippingReceiveHandler then sets resumes and the adapter. Tapping a row opens
 * resume details when the session user's status is "0", otherwise a dialog asks for company data
 * first.
 */
package com.obronex.easytowards.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.BaseFragment;
import com.obronex.easytowards.model.LoginBean;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.ui.activity.ResumeDetailsActivity;
import com.obronex.easytowards.ui.adapter.ReceiverResumeAdapter;
import com.obronex.easytowards.utils.DisplayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jalmeza.nbdialog.TextDialog;
import cn.jalmeza.nbdialog.TextDialogBuilder;

import org.json.JSONObject;

public class ShippingReceiveFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
	private PullToRefreshListView refreshView;
	ListView listView;
	/**
	 * Filled by ShippingReceiveHandler from the message object; onItemClick reads rows from it.
	 */
	List<ResumeBean> resumes;

	ReceiverResumeAdapter adapter;
	/**
	 * 进度框
	 */
	private FrameLayout loadingView;
	private TextDialog dialog;

	/**
	 * A Handler created with no Looper argument binds to the Looper of the thread that creates
	 * this fragment.
	 */
	Handler handler = new ShippingReceiveHandler(this);

	/**
	 * 初始化数据
	 */
	private void initData() {

		requestRecommendList();
		// The loading view is hidden right after the request is set up, not when the response
		// arrives.
		loadingView.setVisibility(View.GONE);
	}

	/**
	 * 初始化控件
	 * 
	 * @param view
	 */
	private void initViews(View view) {
		refreshView = (PullToRefreshListView) view
				.findViewById(R.id.pullToRefresh);

		loadingView = (FrameLayout) view.findViewById(R.id.fl_loading);

		listView = refreshView.getRefreshableView();
		// Pull gestures are turned off, so the empty refresh callbacks below are not reached by
		// pulling.
		refreshView.setPullToRefreshEnabled(false);
		((ListView) refreshView.getRefreshableView())
				.setFooterDividersEnabled(true);
	}

	/**
	 * 绑定监听器
	 */
	private void bindListeners() {
		refreshView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
	}

	private void requestRecommendList() {
		Map<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("token", "YOUR_API_TOKEN");
		hashMap.put("type", "ent_index_recommend_list");
		JSONObject params = new JSONObject(hashMap);
		// The callback gets this fragment and the params; its onSuccess reports back through
		// handler with what 2.
		new RecommendListCallback(this, params);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_shipping_receive, container,
				false);
	}

	/**
	 * 下拉刷新调用接口
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	/**
	 * 上拉刷新调用接口
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Status comes from the first entry of the session user's data; "0" is the only value that
		// opens details.
		LoginBean loginBean = UserSession.getUserInfo().getData().get(0);

		if ("0".equals(loginBean.getStatus())) {
			// Row positions run one ahead of resumes indices, so position 1 maps to resumes[0].
			String rid = resumes.get(position - 1).getId();
			Intent intent = new Intent(getActivity(), ResumeDetailsActivity.class);
			intent.putExtra("rid", rid);
			startActivity(intent);
		} else {
			if (dialog == null) {
				dialog = (TextDialog) new TextDialogBuilder(getActivity())
						.setContent("您还没有通过企业审核，请到个人中心提交企业资料！")
						.setLayoutParams(
								new FrameLayout.LayoutParams(DisplayUtils
										.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
						.setDismissListener(new ShippingDismissListener(this))
						.build();
			}

			dialog.show();

			// Clearing the field after show means each blocked tap builds a fresh dialog.
			dialog = null;

		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews(view);
		bindListeners();
		initData();
	}

}
