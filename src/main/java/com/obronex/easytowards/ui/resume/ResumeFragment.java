/*
 * Lists the resumes received for an urgent job in a pull-to-refresh list; tapping a row opens its
 * details, and batch mode lets several rows be checked and added to favorites. Once the view
 * exists, initViews, bindListeners and initAdapter run in that order, and initAdapter requests the
 * urgent-job list, which ShippingListRequest forwards to handler as message 11. Resume pages are
 * requested by requestResumeList and appended to resumes by ResumeFragmentListRequest, while
 * pageNumber holds the last page asked for. Users whose status is not "0" see a notice dialog
 * instead of any row action.
 */
package com.obronex.easytowards.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.BaseFragment;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.model.ShippingBean;
import com.obronex.easytowards.ui.activity.ResumeDetailsActivity;
import com.obronex.easytowards.ui.adapter.ReceiverResumeAdapter;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.NetworkUtils;

import cn.jalmeza.nbdialog.TextDialog;
import cn.jalmeza.nbdialog.TextDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// 收件简历Fragment
public class ResumeFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, OnRefreshListener2<ListView> {

	/**
	 * RefreshListTask also reads this field, calling onRefreshComplete on it.
	 */
	PullToRefreshListView pullToRefresh;
	/**
	 * The ListView wrapped by pullToRefresh; ResumeFragmentListRequest scrolls it after each
	 * loaded page.
	 */
	ListView listView;
	List<ShippingBean> shippingList;
	ReceiverResumeAdapter adapter;
	FrameLayout loadingFrame;
	/**
	 * Passed to the adapter when it is created; ResumeFragmentListRequest appends each page here
	 * and then calls notifyDataSetChanged on the adapter.
	 */
	List<ResumeBean> resumes = new ArrayList<>();
	private Button selectAllButton, collectButton; // 全选、收藏
	String jobId; // 职位id
	private TextDialog notPassDialog; // 未通过
	/**
	 * Starts at 1. onPullUpToRefresh raises it after requesting the next page, and
	 * ResumeFragmentListRequest.onError lowers it again.
	 */
	int pageNumber = 1; // 当前显示的页面数字
	// 接收紧急职位列表后请求简历列表
	Handler handler = new ResumeFragmentHandler(this);
	/**
	 * normalMode stays true until setBatchMode(true); onItemClick opens details while it is true
	 * and toggles check marks while it is false.
	 */
	private boolean networkAvailable, normalMode = true;
	private LinearLayout bottomOperateLayout;

	// 初始化ListView的Adapter
	private void initAdapter() {
		// 创建Adapter负责把数据集显示在ListView上
		adapter = new ReceiverResumeAdapter(getActivity(), resumes);
		// 请求紧急投递数据
		requestEmergentView();
		listView.setAdapter(adapter);
	}

	// 初始化各视图
	private void initViews(View view) {
		pullToRefresh = (PullToRefreshListView) view
				.findViewById(R.id.pullToRefresh);
		loadingFrame = (FrameLayout) view.findViewById(R.id.fl_loading);
		// getRefreshableView returns the inner ListView, which later receives the item listener
		// and the adapter.
		listView = pullToRefresh.getRefreshableView();
		bottomOperateLayout = (LinearLayout) view
				.findViewById(R.id.shipping_bottom_operate);
		selectAllButton = (Button) view.findViewById(R.id.bt_all_shipping);
		collectButton = (Button) view.findViewById(R.id.bt_collect_shiping);
		// PULL_FROM_END allows only the pull-up gesture, so onPullUpToRefresh fires and the empty
		// onPullDownToRefresh does not.
		pullToRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
	}

	// 请求简历列表数据
	void requestResumeList(String page) {
		// This is the only place the list is emptied: page "1" clears it before the request, and
		// the response only ever appends.
		if ("1".equals(page)) {
			resumes.clear();
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", "YOUR_API_TOKEN");
		map.put("type", "ent_job_resume_list");
		map.put("job_id", jobId);
		// Each request sends emergent as "1" and the page as a decimal string, such as "2".
		map.put("emergent", "1");
		map.put("page", page);
		JSONObject object = new JSONObject(map);
		new ResumeFragmentListRequest(this, object);
	}

	// 绑定事件监听器
	private void bindListeners() {
		pullToRefresh.setOnRefreshListener(this);
		selectAllButton.setOnClickListener(this);
		collectButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	// 收藏简历的请求
	private void favoriteResumes(String ids) {
		// Precondition: the signed-in user's info holds at least one data entry, because get(0)
		// throws on an empty list.
		String uid = UserSession.getUserInfo().getData().get(0).getUid();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", "YOUR_API_TOKEN");
		map.put("type", "ent_resume_favorites");
		map.put("ent_user_id", uid);
		// ids is the comma-and-space string built in onClick, such as "7, 9".
		map.put("resume_ids", ids);
		map.put("action_type", "1");
		JSONObject object = new JSONObject(map);
		new FavoriteShippingRequest(this, object);
	}

	// 切换批量处理模式
	public void setBatchMode(boolean batchOperational) {
		if (batchOperational) {
			normalMode = false;
			adapter.setBatchMode(true);
			bottomOperateLayout.setVisibility(View.VISIBLE);
		} else {
			// Leaving batch mode unchecks every resume, so the next batch starts with nothing
			// selected.
			normalMode = true;
			for (ResumeBean b : resumes) {
				b.setChecked(false);
			}
			adapter.setBatchMode(false);
			bottomOperateLayout.setVisibility(View.GONE);
		}
		// A single notify covers both branches, so every row redraws for the new mode.
		adapter.notifyDataSetChanged();
	}

	// 请求紧急简历列表的Web服务
	private void requestEmergentView() {
		String uid = UserSession.getUserInfo().getData().get(0).getUid();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", "YOUR_API_TOKEN");
		map.put("type", "ent_job_emergent_view");
		map.put("ent_user_id", uid);
		JSONObject object = new JSONObject(map);
		// ShippingListRequest handles the response and posts message 11 with the parsed list to
		// handler.
		new ShippingListRequest(this, object);
	}

	/**
	 * Left empty because initViews sets the list to PULL_FROM_END.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Without a network the page counter stays the same and only a toast appears.
		networkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
		if (networkAvailable) {
			loadingFrame.setVisibility(View.VISIBLE);
			// The request uses pageNumber + 1 before the counter itself is raised; for example,
			// from 1 it asks for page "2", pageNumber becomes 2, and the response scrolls to row
			// (2 - 1) * 19 = 19.
			requestResumeList((pageNumber + 1) + "");
			pageNumber += 1;
		} else {
			Toast.makeText(EasyTowardsApp.getContext(), "请检查网络是否连接",
					Toast.LENGTH_SHORT).show();
		}
		// This runs in both branches, so onRefreshComplete is called even when no request was
		// sent.
		new RefreshListTask(this).execute();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_all_shipping:
			// Select all checks every loaded resume, including rows that are off screen.
			for (ResumeBean bean : resumes) {
				bean.setChecked(true);
			}
			adapter.notifyDataSetChanged();
			break;
		case R.id.bt_collect_shiping:
			List<String> selectedIds = new ArrayList<>();
			for (ResumeBean bean : resumes) {
				if (bean.isChecked()) {
					selectedIds.add(bean.getStu_resume_id());
				}
			}
			// List.toString gives "[a, b]", and cutting off the first and last characters leaves
			// "a, b"; with nothing checked, "[]" becomes an empty string and the request is still
			// sent.
			String resumeIds = selectedIds.toString();
			resumeIds = resumeIds.substring(1, resumeIds.length() - 1);
			// 调用收藏简历的Web服务
			favoriteResumes(resumeIds);
			adapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shipping_receive,
				container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views must be looked up before listeners are bound and before initAdapter sets the
		// adapter on listView.
		initViews(view);
		bindListeners();
		initAdapter();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A status other than "0" blocks both opening and selecting rows and shows the notice
		// dialog instead.
		String authStatus = UserSession.getUserInfo().getData().get(0).getStatus();
		if ("0".equals(authStatus)) {
			if (normalMode) {
				// Click positions are one ahead of list indexes here, so position 1 maps to
				// resumes.get(0).
				String resumeid = resumes.get(position - 1).getStu_resume_id();
				String job_id = resumes.get(position - 1).getEnt_job_id();
				Intent intent = new Intent(getActivity(),
						ResumeDetailsActivity.class);
				intent.putExtra("rid", resumeid);
				intent.putExtra("jid", job_id);
				startActivity(intent);
			} else {
				// In batch mode the click flips the bean's flag and updates that row's checkbox
				// directly, without notifying the adapter.
				ResumeBean bean = (ResumeBean) adapter
						.getItem(position - 1);
				if (bean != null) {
					bean.setChecked(!bean.getChecked());
					CheckBox box = (CheckBox) view
							.findViewById(R.id.cb_batch_operation);
					box.setChecked(bean.getChecked());
				}
			}
		} else {
			// The dialog is built with a 260dp width, shown, and then its reference is dropped, so
			// every blocked click builds a new dialog.
			if (notPassDialog == null) {
				notPassDialog = (TextDialog) new TextDialogBuilder(
						getActivity())
						.setContent("您还没有通过企业审核，请到个人中心提交企业资料！")
						.setLayoutParams(
								new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F),
										FrameLayout.LayoutParams.MATCH_PARENT)).setDismissListener(
								new ShowTipDismissListener(this)).build();
			}
			notPassDialog.show();
			notPassDialog = null;
		}

	}

}
