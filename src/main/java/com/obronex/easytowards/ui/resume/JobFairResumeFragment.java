/*
 * Lists resumes received through job fairs for the logged-in enterprise user, loaded page by page
 * with pull-up and optionally narrowed to one fair picked on a wheel popup. onViewCreated binds
 * views and then sends two requests, whose callbacks fill the shared resumes and jobFairs lists
 * read by the adapter and the popup. pageNumber is shared with FairResumeListCallback, which
 * scrolls by it and rolls it back on network error. Batch mode turns taps into checkbox toggles
 * and enables collecting the checked resumes. Users whose status is not "0" get a dialog instead
 * of item actions.
 */
package com.obronex.easytowards.ui.resume;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.CityJobPickerFragment;
import com.obronex.easytowards.model.JobFairBean;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.ui.activity.ResumeDetailsActivity;
import com.obronex.easytowards.ui.adapter.ReceiverResumeAdapter;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

public class JobFairResumeFragment extends CityJobPickerFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		PullToRefreshBase.OnRefreshListener2<ListView>, OnWheelChangedListener {
	private RelativeLayout resumeListLayout;
	private LinearLayout filterLayout;
	PullToRefreshListView resumeListView;
	ListView listView;
	FrameLayout loadingLayout;

	ReceiverResumeAdapter resumeAdapter;
	/**
	 * Adapter-backed list that FairResumeListCallback fills; this fragment clears it before every
	 * page-1 reload.
	 */
	List<ResumeBean> resumes = new ArrayList<ResumeBean>();
	/**
	 * Filled by MyJobFairListCallback; while it is empty the fair filter popup is not opened.
	 */
	List<JobFairBean> jobFairs = new ArrayList<JobFairBean>();
	private Button selectAllButton;
	private Button collectButton;
	private LinearLayout bottomOperateLayout;
	private View cityListAnchor;

	private boolean batchMode = false;
	/**
	 * True means taps open resume details and false means taps toggle checks; only setBatchMode
	 * changes it.
	 */
	private boolean viewMode = true;

	/**
	 * Last page requested, starting at 1; a pull-up advances it after sending the request.
	 */
	int pageNumber = 1;
	/**
	 * Stays null on first load unless the fragment arguments carry a fair_id.
	 */
	private String selectedFairId = null;// 选中招聘会id
	private int screenHeight;
	private int screenWidth;

	private cn.jalmeza.nbdialog.TextDialog dialog;
	private boolean networkAvailable;
	/**
	 * Select-all toggle state: when true, the next press of the select-all button checks every
	 * resume.
	 */
	private boolean allUnselected = true;

	private LayoutInflater inflater;
	private TextView titleText;//弹出popupWindow的标题
	private TextView educationText;
	private WheelView wheelView;

	PopupWindow popupWindow;
	/**
	 * Parallel to jobFairs: wheel index i names jobFairs.get(i), which the confirm branch in
	 * onClick relies on.
	 */
	private String[] fairTitles;

	/**
	 * Dims or restores the whole activity window; the popup sets 0.5 and dismiss listeners set 1.0
	 * again.
	 */
	private void setWindowAlpha(float f) {// 设置窗口的透明度
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = f;
		getActivity().getWindow().setAttributes(lp);
	}

	private void bindViews(View view) {
		resumeListView = (PullToRefreshListView) view
				.findViewById(R.id.resume_pullToRefresh);
		listView = resumeListView.getRefreshableView();
		resumeListLayout = (RelativeLayout) view
				.findViewById(R.id.rl_resume_list);
		loadingLayout = (FrameLayout) view.findViewById(R.id.fl_loading);
		filterLayout = (LinearLayout) view.findViewById(R.id.ll_filter);
		filterLayout.setVisibility(View.VISIBLE);
		cityListAnchor = view.findViewById(R.id.city_list_popupwindow);
		bottomOperateLayout = (LinearLayout) view
				.findViewById(R.id.resume_bottom_operate);
		selectAllButton = (Button) view.findViewById(R.id.bt_all);
		collectButton = (Button) view.findViewById(R.id.bt_collect);

		// Only pull-up is enabled, so onPullDownToRefresh is never needed and stays empty.
		resumeListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
	}

	/**
	 * Static bridge that lets listener classes reach the private setWindowAlpha.
	 */
	static void applyWindowAlpha(JobFairResumeFragment fragment, float alpha) {
		fragment.setWindowAlpha(alpha);
	}

	/**
	 * 加载牛人列表
	 */
	private void loadResumes(String pageNumber, String fid) {
		// Without network no request is sent; the loading layout is hidden at once and a toast is
		// shown.
		networkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
		if (networkAvailable) {

			// Requires a logged-in user whose info data has at least one entry; the first entry's
			// uid is used.
			String entUserId = UserSession.getUserInfo().getData().get(0)
					.getUid();

			Map<String, String> params = new HashMap<String, String>();
			params.put("token", "YOUR_API_TOKEN");
			params.put("type", "ent_fair_resume_list");
			params.put("ent_user_id", entUserId);
			params.put("filter_fair_id", fid);
			params.put("page", pageNumber);
			JSONObject jo = new JSONObject(params);

			// The page is handed to the callback so that page "1" replaces the list instead of
			// appending to it.
			new FairResumeListCallback(this, jo, pageNumber);
		} else {
			loadingLayout.setVisibility(View.GONE);
			Toast.makeText(getActivity(), "请检查网络是否连接", Toast.LENGTH_SHORT)
					.show();
		}
	}

	private void loadJobFairs() {
		String entUserId = UserSession.getUserInfo().getData().get(0)
				.getUid();

		Map<String, String> params = new HashMap<String, String>();
		params.put("token", "YOUR_API_TOKEN");
		params.put("type", "ent_fair_list");
		params.put("ent_user_id", entUserId);
		params.put("filter_my", "1");
		params.put("nopage", "1");
		JSONObject jo = new JSONObject(params);

		// Cleared before the request so the callback's addAll starts from an empty list rather
		// than duplicating fairs.
		jobFairs.clear();
		new MyJobFairListCallback(this, jo);
	}

	private void bindListeners() {
		resumeListView.setOnRefreshListener(this);
		selectAllButton.setOnClickListener(this);
		collectButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		filterLayout.setOnClickListener(this);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.getRefreshableView().getLastVisiblePosition();
		networkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
		if (networkAvailable) {
			loadingLayout.setVisibility(View.VISIBLE);
			// Requests the next page before incrementing: at pageNumber 2 this sends "3" and then
			// sets pageNumber to 3.
			loadResumes(String.valueOf(pageNumber + 1), selectedFairId);
			pageNumber++;
		} else {
			Toast.makeText(getActivity(), "请检查网络是否连接", Toast.LENGTH_SHORT)
					.show();
		}
		// Started on both branches, so it also runs when no request was sent.
		FairRefreshTask refreshTask = new FairRefreshTask(this);
		refreshTask.execute();
	}

	/**
	 * 切换批量操作模式
	 */
	public void setBatchMode(boolean b) {
		if (b) {
			viewMode = false;
			resumeAdapter.setBatchMode(true);
			bottomOperateLayout.setVisibility(View.VISIBLE);
		} else {
			// Leaving batch mode unchecks every resume and resets allUnselected, so the next
			// select-all checks everything.
			viewMode = true;
			for (ResumeBean resume : resumes) {
				resume.setChecked(false);
			}
			allUnselected = true;
			resumeAdapter.setBatchMode(false);
			bottomOperateLayout.setVisibility(View.GONE);
		}
		resumeAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_all:// 全选
			if (allUnselected) {
				for (ResumeBean resume : resumes) {
					resume.setChecked(true);
				}
				allUnselected = false;
			} else {
				for (ResumeBean resume : resumes) {
					resume.setChecked(false);
				}
				allUnselected = true;
			}
			resumeAdapter.notifyDataSetChanged();
			break;
		case R.id.bt_collect:
			// 添加收藏
			List<ResumeBean> selectedResumes = new ArrayList<ResumeBean>();
			for (ResumeBean resume : resumes) {
				if (resume.isChecked()) {
					selectedResumes.add(resume);
				}
			}
			// With nothing checked, no request is sent and the loading layout stays as it was.
			if (selectedResumes.size() > 0) {
				loadingLayout.setVisibility(View.VISIBLE);
				List<String> resumeIds = new ArrayList<String>();
				for (ResumeBean resume : resumes) {
					if (resume.isChecked()) {
						resumeIds.add(resume.getStu_resume_id());
					}
				}
				// List.toString gives "[a, b]", and the substring drops the brackets; ids 12 and
				// 34 become "12, 34", comma and space included.
				String resumeIdsString = resumeIds.toString();
				resumeIdsString = resumeIdsString.substring(1,
						resumeIdsString.length() - 1);

				favoriteResumes(resumeIdsString);
				resumeAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.ll_filter:
			if (jobFairs.size()!=0){
				showFairPopup();
			}
			break;
		// This is the confirm text inside the fair popup. Its listener is set only when jobFairs
		// is non-empty, so the wheel index is a valid index into jobFairs.
		case R.id.tv_choice_education:
			loadingLayout.setVisibility(View.VISIBLE);
			resumes.clear();
			pageNumber = 1;
			// Resets to page 1 and stores the chosen fair, so later pull-ups keep the same filter.
			selectedFairId = jobFairs.get(wheelView.getCurrentItem()).getFair_id();
			loadResumes("1", selectedFairId);
			resumeAdapter.notifyDataSetChanged();
			popupWindow.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_receiver_resume_list,
				container, false);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// When the fragment is shown again, the list is cleared and pageNumber reset to 1. The
		// unfiltered page 1 and the fair list are requested only if isVisible() is true.
		if (!hidden) {
			// 重新加载列表
			loadingLayout.setVisibility(View.VISIBLE);
			resumes.clear();
			if (isVisible()) {
				jobFairs.clear();
				loadResumes("1", null);
				loadJobFairs();
			}
			pageNumber = 1;
			resumeAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		String status = UserSession.getUserInfo().getData().get(0)
				.getStatus();
		// Status "0" gates every item action; any other status shows the review dialog.
		if ("0".equals(status)) {
			if (viewMode) {// 普通模式
				// 跳转到简历详情
				String stu_resume_id = resumes.get(position - 1)
						.getStu_resume_id();
				String ent_job_id = resumes.get(position - 1).getEnt_job_id();
				Intent intent = new Intent(getActivity(),
						ResumeDetailsActivity.class);
				intent.putExtra("rid", stu_resume_id);
				intent.putExtra("jid", ent_job_id);
				startActivity(intent);
			} else {
				// 批量操作
				ResumeBean item = (ResumeBean) resumeAdapter
						.getItem(position - 1);
				if (item != null) {
					// Flips the bean and the row's own checkbox directly, with no adapter refresh.
					item.setChecked(!item.getChecked());
					CheckBox cb = (CheckBox) view
							.findViewById(R.id.cb_batch_operation);
					cb.setChecked(item.getChecked());
				}
			}
		} else {
			if (dialog == null) {
				dialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(getActivity())
						.setContent("您还没有通过企业审核，请到个人中心提交企业资料！")
						.setLayoutParams(
								new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F),
										FrameLayout.LayoutParams.FILL_PARENT))
						.setDismissListener(new FairDialogDismissListener(this))
						.build();
			}
			dialog.show();
			// The field is cleared right after showing, so a new dialog is built on each tap.
			dialog = null;
		}
	}

	/**
	 * 收藏简历
	 */
	private void favoriteResumes(String resumeIdsString) {
		String entUserId = UserSession.getUserInfo().getData().get(0)
				.getUid();

		Map<String, String> params = new HashMap<String, String>();
		params.put("token", "YOUR_API_TOKEN");
		params.put("type", "ent_resume_favorites");
		params.put("ent_user_id", entUserId);
		params.put("resume_ids", resumeIdsString);
		params.put("action_type", "1");
		JSONObject jo = new JSONObject(params);

		new FairFavoriteCallback(this, jo);
	}

	/**
	 * 弹出popupWindow
	 */
	private void showFairPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		//获取popupWindow的布局
		View view = inflater.inflate(R.layout.fragment_receiver_screen_education,
				null);
		titleText = (TextView) view.findViewById(R.id.tv_title_name);
		titleText.setText("选择招聘会");
		educationText = (TextView) view.findViewById(R.id.tv_choice_education);
		if(jobFairs.size()!=0){
			educationText.setOnClickListener(this);
		}
		wheelView = (WheelView) view.findViewById(R.id.id_one_list);
		wheelView.setCyclic(false);
		wheelView.addChangingListener(this);
		// Rebuilt from jobFairs on every open, so fairs loaded since the last open appear.
		fairTitles = new String[jobFairs.size()];
		for (int i = 0; i < jobFairs.size(); i++) {
			fairTitles[i] = jobFairs.get(i).getTitle();
		}
		wheelView.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), fairTitles));
		popupWindow = new PopupWindow(
				getActivity().findViewById(R.id.city_list_popupwindow),
				screenWidth, screenHeight / 2 - DisplayUtils.dpToPx(32.0F), true);
		//动画
		popupWindow.setAnimationStyle(R.style.AnimBottom);
		//点击外边popupWindow消失
		popupWindow.setContentView(view);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAtLocation(cityListAnchor, Gravity.BOTTOM, 0, 0);
		// Dimmed after showing; the dismiss listener set next runs when the popup closes.
		setWindowAlpha(0.5f);
		popupWindow.setOnDismissListener(new FilterPopupDismissListener(this));
	}

	/**
	 * Wheel moves are ignored; the selection is read only when the confirm text is tapped.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {

	}

	@Override  
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViews(view);
		bindListeners();
		//获取分辨率
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		// Stored for showFairPopup, which sizes the popup from these values.
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;

		// The adapter shares the resumes list, so rows added later by the callback appear on
		// notifyDataSetChanged.
		resumeAdapter = new ReceiverResumeAdapter(getActivity(), resumes);
		if (getArguments() != null) {// 某一场招聘会的简历
			selectedFairId = getArguments().getString("fair_id");
		}
		loadResumes("1", selectedFairId);
		loadJobFairs();
		listView.setAdapter(resumeAdapter);
		resumeAdapter.notifyDataSetChanged();
		// The loading layout stays visible until the list callback hides it, unless resumes
		// already holds items.
		if (!resumes.isEmpty()) {
			loadingLayout.setVisibility(View.GONE);
		}
	}

}
