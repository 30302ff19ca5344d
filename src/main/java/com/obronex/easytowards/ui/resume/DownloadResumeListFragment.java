/*
 * Shows a paged list of resumes fetched for the signed-in enterprise user, lets that user tick
 * resumes and send the ticked ids in a favorites request, and offers a filter panel whose fields
 * are filled from wheel-picker popups. onViewCreated binds views and listeners, reads the screen
 * size and makes the first page request. Pulling up requests the next page. Item clicks either
 * open a detail screen or toggle a checkbox, depending on normalMode2. Every popup is anchored to
 * the same view and dims the window. The option arrays, lookup maps and selected* fields are
 * inherited from CityJobPickerFragment, and the wheel-change and confirm handlers read and write
 * them.
 */
package com.obronex.easytowards.ui.resume;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.base.CityJobPickerFragment;
import com.obronex.easytowards.model.IntValue;
import com.obronex.easytowards.model.LoginBean;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.ui.activity.ResumeDetailsActivity;
import com.obronex.easytowards.ui.adapter.ReceiverResumeAdapter;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.EventBusPoster;
import com.obronex.easytowards.utils.NetworkUtils;
import com.obronex.easytowards.UserSession;

import cn.jalmeza.nbdialog.TextDialog;
import cn.jalmeza.nbdialog.TextDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

public class DownloadResumeListFragment extends CityJobPickerFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		PullToRefreshBase.OnRefreshListener2<ListView>, OnWheelChangedListener {
	/**
	 * Wrapper whose inner ListView is the listView field. The adapter is attached to that inner
	 * list, not to the wrapper.
	 */
	PullToRefreshListView pullToRefreshList;
	ListView listView;

	// 是否为网络连接状态
	private boolean networkAvailable;

	// 简历列表
	List<ResumeBean> resumeList = new ArrayList<ResumeBean>();
	// 简历列表
	private RelativeLayout resumeListLayout;
	// 筛选弹出框属性
	private int screenWidth;
	private int screenHeight;
	// 底部布局
	private LinearLayout bottomPanel;
	// 全选/收藏布局
	private LinearLayout bottomOperateLayout;
	private Button allButton;
	private Button collectButton;
	// 筛选简历
	private TextView filterText;
	// 筛选图标
	private ImageView filterArrow;
	// 筛选横线
	private View filterLine;
	// 筛选简历的确定/取消按钮
	private Button confirmButton;
	private Button cancelButton;
	// 筛选布局
	private View screenConditionView;
	// 期望城市布局
	private RelativeLayout expectCityLayout;
	// 职位布局
	private RelativeLayout positionLayout;
	// 专业布局
	private RelativeLayout specialtyLayout;
	// 学历布局
	private RelativeLayout educationLayout;
	// 薪资布局（即学历底色布局）
	private RelativeLayout educationBackgroundLayout;
	// 求职类型布局
	private RelativeLayout jobTypeLayout;
	// 年限布局
	private RelativeLayout workLayout;
	private TextView filterCityText;
	private TextView filterPositionText;
	private TextView filterMajorText;
	private TextView filterEducationText;
	private TextView filterSalaryText;
	private TextView filterExperienceText;
	private TextView filterJobText;
	// 重置
	private Button resetButton;

	/**
	 * Adapter built over resumeList itself, so changes to the beans in that list show up after
	 * notifyDataSetChanged.
	 */
	private ReceiverResumeAdapter resumeAdapter;
	FrameLayout loadingLayout;
	// 是否处于筛选状态
	private boolean batchMode = false;
	/**
	 * True while item clicks open the detail screen. setBatchMode(true) sets it false, and then
	 * item clicks toggle the row's checkbox instead.
	 */
	private boolean normalMode2 = true;
	/**
	 * Last page number requested. It is incremented before the request and rolled back by
	 * requestResumeList when there is no network. Example: if the first load on creation is
	 * offline it drops to 0, so the next pull-up asks for page 1 again.
	 */
	int pageNumber = 1;
	// 改变标志
	private IntValue filterState;
	// 简历列表项结束
	// 城市列表
	// 获取LayoutInflater实例
	private LayoutInflater layoutInflater;
	private TextView cityChoiceText;
	private TextView positionChoiceText;
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView districtWheel;
	/**
	 * Every picker popup is shown at the bottom of this view.
	 */
	private View cityAnchorView;
	/**
	 * The popup fields stay set after dismissal unless a handler nulls them. onClick uses whether
	 * they are null to decide which popup a shared confirm button belongs to.
	 */
	PopupWindow cityPopup;
	/**
	 * Built on demand and nulled right after show(), so every refused item click builds a new
	 * dialog.
	 */
	private TextDialog noticeDialog;

	// 城市列表结束
	// 职位列表
	PopupWindow positionPopup;
	private WheelView positionCategoryWheel;
	private WheelView positionWheel;
	private TextView positionTitleText;

	// 职位列表结束
	// 专业列表
	PopupWindow specialtyPopup;
	private WheelView specialtyCategoryWheel;
	private WheelView specialtyWheel;
	private TextView specialtyTitleText;
	private TextView specialtyChoiceText;

	// 专业列表结束
	// 学历列表
	PopupWindow educationPopup;
	private WheelView educationWheel;
	private TextView educationTitleText;
	private TextView educationChoiceText;

	// 学历列表结束
	// 薪资列表
	PopupWindow salaryPopup;
	private WheelView salaryWheel;
	private TextView salaryTitleText;
	private TextView salaryChoiceText;

	// 薪资列表结束
	// 求职类型列表
	PopupWindow jobTypePopup;
	private WheelView jobTypeWheel;
	private TextView jobTypeTitleText;
	private TextView jobTypeChoiceText;

	// 求职类型列表结束
	// 工作年限列表
	PopupWindow experiencePopup;
	private WheelView experienceWheel;
	private TextView experienceTitleText;
	private TextView experienceChoiceText;
	// 工作年限列表结束
	// 全选或全选不选
	private boolean allSelected = true;

	/**
	 * Sets the activity window's alpha. The popups call this with 0.5 to dim the screen behind
	 * them.
	 */
	void setWindowAlpha(float alpha) {
		Window window = getActivity().getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.alpha = alpha;
		getActivity().getWindow().setAttributes(layoutParams);
	}

	/**
	 * Must run before bindListeners, which calls methods on these fields. The filter text and
	 * arrow start hidden and are made visible again only by confirming or cancelling the filter
	 * panel.
	 */
	private void bindViews(View view) {
		pullToRefreshList = (PullToRefreshListView) view
				.findViewById(R.id.resume_pullToRefresh);
		listView = pullToRefreshList.getRefreshableView();
		resumeListLayout = (RelativeLayout) view
				.findViewById(R.id.rl_resume_list);
		loadingLayout = (FrameLayout) view.findViewById(R.id.fl_loading);
		bottomOperateLayout = (LinearLayout) view
				.findViewById(R.id.resume_bottom_operate);
		bottomPanel = (LinearLayout) view.findViewById(R.id.bottom_panel);
		allButton = (Button) view.findViewById(R.id.bt_all);
		collectButton = (Button) view.findViewById(R.id.bt_collect);
		filterText = (TextView) view.findViewById(R.id.tv_filter);
		filterText.setVisibility(View.GONE);
		filterArrow = (ImageView) view.findViewById(R.id.iv_filter_arrow);
		filterArrow.setVisibility(View.GONE);
		filterLine = view.findViewById(R.id.filter_line);
		confirmButton = (Button) view.findViewById(R.id.bt_confirm);
		cancelButton = (Button) view.findViewById(R.id.bt_cancel);
		screenConditionView = view.findViewById(R.id.screen_condition);
		// RelativeLayout
		expectCityLayout = (RelativeLayout) view
				.findViewById(R.id.resume_expect_city_layout);
		cityAnchorView = view.findViewById(R.id.city_list_popupwindow);
		positionLayout = (RelativeLayout) view
				.findViewById(R.id.resume_position_layout);
		specialtyLayout = (RelativeLayout) view
				.findViewById(R.id.resume_specialty_layout);
		educationLayout = (RelativeLayout) view
				.findViewById(R.id.resume_education_layout);
		educationBackgroundLayout = (RelativeLayout) view
				.findViewById(R.id.resume_education_background_layout);
		jobTypeLayout = (RelativeLayout) view
				.findViewById(R.id.resume_jobtype_layout);
		workLayout = (RelativeLayout) view.findViewById(R.id.resume_work_layout);

		// TextView
		filterPositionText = (TextView) view
				.findViewById(R.id.tv_filter_position);
		filterEducationText = (TextView) view
				.findViewById(R.id.tv_filter_education);
		filterSalaryText = (TextView) view.findViewById(R.id.tv_filter_salary);
		filterMajorText = (TextView) view.findViewById(R.id.tv_filter_major);
		filterCityText = (TextView) view.findViewById(R.id.tv_filter_city);
		filterJobText = (TextView) view.findViewById(R.id.tv_filter_job);
		filterExperienceText = (TextView) view
				.findViewById(R.id.tv_filter_experience);
		// 重置
		resetButton = (Button) view.findViewById(R.id.reset_screen_button);
		// PULL_FROM_END enables only the pull-up gesture, which is why onPullDownToRefresh is
		// empty.
		pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
	}

	/**
	 * Builds the list request body from the string map: token, type, the first LoginBean's uid, a
	 * fixed list_type and the page string. Example: p = "2" gives page "2". When offline, the
	 * request is not made, the loading overlay is hidden, pageNumber is stepped back and a toast
	 * is shown.
	 */
	private void requestResumeList(String p) {
		networkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
		if (networkAvailable) {
			String enterpriseUserId = UserSession.getUserInfo()
					.getData().get(0).getUid();
			Map<String, String> params = new HashMap<String, String>();
			params.put("token", "YOUR_API_TOKEN");
			params.put("type", "ent_resume_list");
			params.put("ent_user_id", enterpriseUserId);
			params.put("list_type", "3");
			params.put("page", p);
			JSONObject jsonObject = new JSONObject(params);
			new DownloadResumeListRequest(DownloadResumeListFragment.this, jsonObject, p);
		} else {
			loadingLayout.setVisibility(View.GONE);
			pageNumber--;
			Toast.makeText(getActivity(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}
	}

	// 收藏简历
	private void favoriteResumes(String data) {
		String enterpriseUserId = UserSession.getUserInfo()
				.getData().get(0).getUid();
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", "YOUR_API_TOKEN");
		params.put("type", "ent_resume_favorites");
		params.put("ent_user_id", enterpriseUserId);
		params.put("resume_ids", data);
		params.put("action_type", "1");
		JSONObject jsonObject = new JSONObject(params);
		new FavoriteResumeRequest(DownloadResumeListFragment.this, jsonObject);
	}

	/**
	 * A single onClick handles every click target, including the confirm texts inside the popups,
	 * which are registered later when each popup is built.
	 */
	private void bindListeners() {
		pullToRefreshList.setOnRefreshListener(this);
		filterText.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		allButton.setOnClickListener(this);
		collectButton.setOnClickListener(this);
		expectCityLayout.setOnClickListener(this);
		positionLayout.setOnClickListener(this);
		specialtyLayout.setOnClickListener(this);
		educationLayout.setOnClickListener(this);
		educationBackgroundLayout.setOnClickListener(this);
		jobTypeLayout.setOnClickListener(this);
		workLayout.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	// 求职类型
	private void showJobTypePopup() {
		// The job-type, experience, salary and education pickers share one single-wheel layout and
		// differ only in title, option array, popup field and dismiss listener. Each call inflates
		// a new view and builds a new PopupWindow. Height is half the screen minus 32 dp; for
		// example, on a 1920 px tall screen where dpToPx(32) returns 96, it is 960 − 96 = 864 px.
		layoutInflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View contentView = layoutInflater.inflate(
				R.layout.fragment_receiver_screen_education, null);
		jobTypeTitleText = (TextView) contentView.findViewById(R.id.tv_title_name);
		jobTypeTitleText.setText("选择职位类型");
		jobTypeChoiceText = (TextView) contentView.findViewById(R.id.tv_choice_education);
		jobTypeChoiceText.setOnClickListener(this);
		jobTypeWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		jobTypeWheel.setCyclic(false);
		jobTypeWheel.addChangingListener(this); // 添加change事件
		// Options come from the inherited workTypeNames array. The wheel index read on confirm is
		// an index into this same array.
		jobTypeWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), workTypeNames));
		jobTypePopup = new PopupWindow(getActivity().findViewById(
				R.id.city_list_popupwindow), screenWidth, (screenHeight / 2)
				- DisplayUtils.dpToPx(32), true);
		jobTypePopup.setAnimationStyle(R.style.AnimBottom);
		jobTypePopup.setContentView(contentView);
		jobTypePopup.setFocusable(true);
		// The background drawable is set before showing the popup; a focusable PopupWindow needs
		// one to be dismissed by touches outside it or by the back key.
		jobTypePopup.setBackgroundDrawable(new BitmapDrawable());
		jobTypePopup.showAtLocation(cityAnchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha((float) 0.5);
		// The dismiss listener is attached after the popup is shown, so it still applies to this
		// popup's eventual dismissal.
		jobTypePopup.setOnDismissListener(new JobTypeDismissListener(this));
		// 求职类型结束
	}

	// 工作年限
	private void showExperiencePopup() {
		layoutInflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View contentView = layoutInflater.inflate(
				R.layout.fragment_receiver_screen_education, null);
		experienceTitleText = (TextView) contentView.findViewById(R.id.tv_title_name);
		experienceTitleText.setText("选择工作经验");
		experienceChoiceText = (TextView) contentView.findViewById(R.id.tv_choice_education);
		experienceChoiceText.setOnClickListener(this);
		experienceWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		experienceWheel.setCyclic(false);
		experienceWheel.addChangingListener(this); // 添加change事件
		// Experience options; on confirm, experienceWheel's index is read back into
		// experienceNames.
		experienceWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), experienceNames));
		experiencePopup = new PopupWindow(getActivity().findViewById(
				R.id.city_list_popupwindow), screenWidth, (screenHeight / 2)
				- DisplayUtils.dpToPx(32), true);
		experiencePopup.setAnimationStyle(R.style.AnimBottom);
		experiencePopup.setContentView(contentView);
		experiencePopup.setFocusable(true);
		experiencePopup.setBackgroundDrawable(new BitmapDrawable());
		experiencePopup.showAtLocation(cityAnchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha((float) 0.5);
		experiencePopup.setOnDismissListener(new ExperienceDismissListener(this));
		// 工作年限结束
	}

	// 薪水
	private void showSalaryPopup() {
		layoutInflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View contentView = layoutInflater.inflate(
				R.layout.fragment_receiver_screen_education, null);
		salaryTitleText = (TextView) contentView.findViewById(R.id.tv_title_name);
		salaryTitleText.setText("选择工资");
		salaryChoiceText = (TextView) contentView.findViewById(R.id.tv_choice_education);
		salaryChoiceText.setOnClickListener(this);
		salaryWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		salaryWheel.setCyclic(false);
		salaryWheel.addChangingListener(this); // 添加change事件
		// The salary popup is opened from educationBackgroundLayout, and its result is written to
		// filterSalaryText.
		salaryWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), salaryNames));
		salaryPopup = new PopupWindow(getActivity().findViewById(
				R.id.city_list_popupwindow), screenWidth, (screenHeight / 2)
				- DisplayUtils.dpToPx(32), true);
		salaryPopup.setAnimationStyle(R.style.AnimBottom);
		salaryPopup.setContentView(contentView);
		salaryPopup.setFocusable(true);
		salaryPopup.setBackgroundDrawable(new BitmapDrawable());
		salaryPopup.showAtLocation(cityAnchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha((float) 0.5);
		salaryPopup.setOnDismissListener(new SalaryDismissListener(this));
		// 薪水结束
	}

	// 学历
	private void showEducationPopup() {
		layoutInflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View contentView = layoutInflater.inflate(
				R.layout.fragment_receiver_screen_education, null);
		educationTitleText = (TextView) contentView.findViewById(R.id.tv_title_name);
		educationWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		educationChoiceText = (TextView) contentView.findViewById(R.id.tv_choice_education);
		educationTitleText.setText("选择学历");
		educationChoiceText.setOnClickListener(this);
		educationWheel.setCyclic(false);
		educationWheel.addChangingListener(this); // 添加change事件
		// The education popup's confirm handler sets educationPopup back to null. That keeps the
		// shared confirm branch from treating a later salary, job-type or experience confirm as an
		// education confirm.
		educationWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), educationNames));
		educationPopup = new PopupWindow(getActivity().findViewById(
				R.id.city_list_popupwindow), screenWidth, (screenHeight / 2)
				- DisplayUtils.dpToPx(32), true);
		educationPopup.setAnimationStyle(R.style.AnimBottom);
		educationPopup.setContentView(contentView);
		educationPopup.setFocusable(true);
		educationPopup.setBackgroundDrawable(new BitmapDrawable());
		educationPopup.showAtLocation(cityAnchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha((float) 0.5);
		educationPopup.setOnDismissListener(new EducationDismissListener(this));
		// 学历结束
	}

	// 专业
	private void showSpecialtyPopup() {
		layoutInflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// The specialty and position pickers share a two-wheel layout. The second wheel's options
		// depend on the first wheel's selection.
		View contentView = layoutInflater.inflate(
				R.layout.fragment_receiver_screen_job, null);
		specialtyTitleText = (TextView) contentView.findViewById(R.id.tv_title_name);
		specialtyTitleText.setText("选择专业");
		specialtyChoiceText = (TextView) contentView.findViewById(R.id.tv_choice_job);
		specialtyChoiceText.setOnClickListener(this);
		specialtyCategoryWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		specialtyWheel = (WheelView) contentView.findViewById(R.id.id_two_list);
		specialtyCategoryWheel.setCyclic(false);
		specialtyWheel.setCyclic(false);
		specialtyCategoryWheel.addChangingListener(this);
		specialtyWheel.addChangingListener(this);
		specialtyCategoryWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), majorCategoryNames));
		// Fills the second wheel for the first wheel's starting item before the popup is shown.
		updateSpecialtyOptions();
		specialtyPopup = new PopupWindow(getActivity().findViewById(
				R.id.city_list_popupwindow), screenWidth, (screenHeight / 2)
				- DisplayUtils.dpToPx(32), true);
		specialtyPopup.setAnimationStyle(R.style.AnimBottom);
		specialtyPopup.setContentView(contentView);
		specialtyPopup.setFocusable(true);
		specialtyPopup.setBackgroundDrawable(new BitmapDrawable());
		specialtyPopup.showAtLocation(cityAnchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha((float) 0.5);
		specialtyPopup.setOnDismissListener(new SpecialtyDismissListener(this));
		// 专业结束
	}

	/**
	 * Looks up the sub-list for the selected category in majorMap and records the category in
	 * currentMajorCategory for the confirm handler. A category with no entry gets a single empty
	 * option, and the confirm handler then writes "" for it. The second wheel goes back to item 0,
	 * so its index can't exceed a shorter new list.
	 */
	private void updateSpecialtyOptions() {
		int i = specialtyCategoryWheel.getCurrentItem();
		currentMajorCategory = majorCategoryNames[i];
		String[] items = majorMap.get(currentMajorCategory);
		if (items == null) {
			items = new String[] { "" };
		}
		specialtyWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), items));
		specialtyWheel.setCurrentItem(0);
	}

	// 职位
	private void showPositionPopup() {
		layoutInflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View contentView = layoutInflater.inflate(
				R.layout.fragment_receiver_screen_job, null);
		positionCategoryWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		positionWheel = (WheelView) contentView.findViewById(R.id.id_two_list);
		positionTitleText = (TextView) contentView.findViewById(R.id.tv_title_name);
		positionTitleText.setText("选择职位");
		positionChoiceText = (TextView) contentView
				.findViewById(R.id.tv_choice_job);
		positionChoiceText.setOnClickListener(this);

		positionCategoryWheel.setCyclic(false);
		positionWheel.setCyclic(false);
		positionCategoryWheel.addChangingListener(this);
		positionWheel.addChangingListener(this);
		positionCategoryWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), jobCategoryNames));
		// Same initialisation as the specialty picker, using jobCategoryNames and
		// subJobNamesByJobName.
		updatePositionOptions();
		positionPopup = new PopupWindow(getActivity().findViewById(
				R.id.city_list_popupwindow), screenWidth, (screenHeight / 2)
				- DisplayUtils.dpToPx(32), true);
		positionPopup.setAnimationStyle(R.style.AnimBottom);
		positionPopup.setContentView(contentView);
		positionPopup.setFocusable(true);
		positionPopup.setBackgroundDrawable(new BitmapDrawable());
		positionPopup.showAtLocation(cityAnchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha((float) 0.5);
		positionPopup.setOnDismissListener(new PositionDismissListener(this));
	}

	/**
	 * Like updateSpecialtyOptions: stores the category in selectedJobCategory, fills positionWheel
	 * from subJobNamesByJobName, uses one empty option when there is no entry, and resets to item
	 * 0.
	 */
	private void updatePositionOptions() {
		int i = positionCategoryWheel.getCurrentItem();
		selectedJobCategory = jobCategoryNames[i];
		String[] items = subJobNamesByJobName.get(selectedJobCategory);
		if (items == null) {
			items = new String[] { "" };
		}
		positionWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), items));
		positionWheel.setCurrentItem(0);
	}

	// 城市
	private void showCityPopup() {
		layoutInflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View contentView = layoutInflater.inflate(
				R.layout.fragment_receiver_screen_city, null);
		provinceWheel = (WheelView) contentView.findViewById(R.id.id_province);
		cityWheel = (WheelView) contentView.findViewById(R.id.id_city);
		districtWheel = (WheelView) contentView.findViewById(R.id.id_district);
		cityChoiceText = (TextView) contentView
				.findViewById(R.id.tv_choice_city);
		cityChoiceText.setOnClickListener(this);

		provinceWheel.setCyclic(false);
		cityWheel.setCyclic(false);
		districtWheel.setCyclic(false);
		provinceWheel.addChangingListener(this); // 添加change事件
		cityWheel.addChangingListener(this); // 添加change事件
		districtWheel.addChangingListener(this); // 添加change事件
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), provinceNames));
		// Called after the province adapter is set, so getCurrentItem refers to the province list.
		// It also fills the district wheel.
		updateCityOptions();
		updateDistrictOptions();
		cityPopup = new PopupWindow(getActivity().findViewById(
				R.id.city_list_popupwindow), screenWidth, (screenHeight / 2)
				- DisplayUtils.dpToPx(32), true);
		cityPopup.setAnimationStyle(R.style.AnimBottom);
		cityPopup.setContentView(contentView);
		cityPopup.setFocusable(true);
		cityPopup.setBackgroundDrawable(new BitmapDrawable());
		cityPopup.showAtLocation(cityAnchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha((float) 0.5);
		cityPopup.setOnDismissListener(new CityDismissListener(this));
	}

	/**
	 * Stores the province in selectedProvince, fills the city wheel from cityNamesByProvince (one
	 * empty option when there is no entry) and resets it to item 0. It then refreshes the
	 * districts so they match the new first city.
	 */
	private void updateCityOptions() {
		int i = provinceWheel.getCurrentItem();
		selectedProvince = provinceNames[i];
		String[] items = cityNamesByProvince.get(selectedProvince);
		if (items == null) {
			items = new String[] { "" };
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), items));
		cityWheel.setCurrentItem(0);
		updateDistrictOptions();
	}

	/**
	 * Reads the city name through the province map with the city wheel's index, and stores it in
	 * selectedCity for the confirm handler. Districts come from areaNamesByCity, with one empty
	 * option as the fallback, and the wheel resets to item 0.
	 */
	private void updateDistrictOptions() {
		int i = cityWheel.getCurrentItem();
		selectedCity = cityNamesByProvince.get(selectedProvince)[i];
		String[] items = areaNamesByCity.get(selectedCity);
		if (items == null) {
			items = new String[] { "" };
		}
		districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), items));
		districtWheel.setCurrentItem(0);

	}

	// 城市结束
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	/**
	 * Only wheels whose choice feeds another wheel get a response here: province, city, position
	 * category and specialty category. Changes on the district, second-level and single-list
	 * wheels need no update, because those wheels are read only on confirm.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == provinceWheel) {
			updateCityOptions();
		} else if (wheel == cityWheel) {
			updateDistrictOptions();
		} else if (wheel == positionCategoryWheel) {
			updatePositionOptions();
		} else if (wheel == specialtyCategoryWheel) {
			updateSpecialtyOptions();
		}

	}

	// 選擇簡歷收藏
	public void setBatchMode(boolean check) {
		// Turning batch mode off unticks every resume and resets allSelected to true, so the next
		// "all" press ticks everything. It also hides the bottom operation bar. Turning it on
		// shows that bar. In both cases the adapter is told about the mode and then redrawn.
		if (!check) {
			normalMode2 = true;
			for (ResumeBean resumeBean : resumeList) {
				resumeBean.setChecked(false);
			}
			allSelected = true;
			resumeAdapter.setBatchMode(false);
			bottomOperateLayout.setVisibility(View.GONE);
		} else {
			normalMode2 = false;
			// 显示简历收藏简历删除
			resumeAdapter.setBatchMode(true);
			bottomOperateLayout.setVisibility(View.VISIBLE);
		}
		resumeAdapter.notifyDataSetChanged();
	}

	/**
	 * Requests page pageNumber + 1 and shows the loading overlay. For example, with pageNumber 1
	 * it asks for "2" and then stores 2. Network is checked here first, so the rollback in
	 * requestResumeList does not happen on this path. RefreshResumeTask runs whether or not the
	 * request was made.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.getRefreshableView().getLastVisiblePosition();
		networkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
		if (networkAvailable) {
			loadingLayout.setVisibility(View.VISIBLE);
			requestResumeList("" + (pageNumber + 1));
			pageNumber++;
		} else {
			Toast.makeText(getActivity(), "请检查网络是否连接", Toast.LENGTH_SHORT)
					.show();
		}
		new RefreshResumeTask(DownloadResumeListFragment.this).execute();
	}

	/**
	 * One switch handles the filter panel, selection, favorites, reset, opening the pickers and
	 * the pickers' confirm buttons.
	 */
	@Override
	public void onClick(View v) {
		ArrayList<ResumeBean> selectedList;
		int id = v.getId();
		switch (id) {
		// Opens the filter panel: hides the list and filter header, shows confirm and cancel, and
		// posts IntValue(2) through EventBusPoster; leaving the panel posts IntValue(1). batchMode
		// records that the panel is open, and onHiddenChanged re-posts the matching value.
		case R.id.tv_filter:
			batchMode = true;
			filterState = new IntValue(2);
			EventBusPoster.post(filterState);
			resumeListLayout.setVisibility(View.GONE);
			pullToRefreshList.setVisibility(View.GONE);
			confirmButton.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.VISIBLE);
			screenConditionView.setVisibility(View.VISIBLE);
			filterText.setVisibility(View.GONE);
			filterArrow.setVisibility(View.GONE);
			filterLine.setVisibility(View.GONE);
			break;
		// Confirm and cancel both close the panel and post IntValue(1). Only cancel also makes
		// resumeListLayout visible again.
		case R.id.bt_confirm:
			filterState = new IntValue(1);
			EventBusPoster.post(filterState);
			batchMode = false;
			filterText.setVisibility(View.VISIBLE);
			filterArrow.setVisibility(View.VISIBLE);
			filterLine.setVisibility(View.VISIBLE);
			pullToRefreshList.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			screenConditionView.setVisibility(View.GONE);
			break;
		case R.id.bt_cancel:
			filterState = new IntValue(1);
			EventBusPoster.post(filterState);
			batchMode = false;
			resumeListLayout.setVisibility(View.VISIBLE);
			filterText.setVisibility(View.VISIBLE);
			filterArrow.setVisibility(View.VISIBLE);
			filterLine.setVisibility(View.VISIBLE);
			pullToRefreshList.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			screenConditionView.setVisibility(View.GONE);
			break;
		// allSelected alternates between ticking and unticking all resumes. Example: the first
		// press ticks all and sets it false; the second press unticks all and sets it true.
		case R.id.bt_all:
			if (allSelected) {
				for (ResumeBean resumeBean : resumeList) {
					resumeBean.setChecked(true);
				}
				allSelected = false;
			} else {
				for (ResumeBean resumeBean : resumeList) {
					resumeBean.setChecked(false);
				}
				allSelected = true;
			}
			resumeAdapter.notifyDataSetChanged();
			break;
		// Does nothing when no resume is ticked. Otherwise it collects the ticked resumes' ids,
		// and List.toString gives "[a, b]", which substring trims to "a, b". For example, ids 12
		// and 34 become "12, 34" before being sent.
		case R.id.bt_collect:
			selectedList = new ArrayList<ResumeBean>();
			for (ResumeBean resumeBean : resumeList) {
				if (resumeBean.isChecked()) {
					selectedList.add(resumeBean);
				}
			}
			if (selectedList.size() > 0) {
				loadingLayout.setVisibility(View.VISIBLE);
				selectedList = new ArrayList<ResumeBean>();
				for (ResumeBean resumeBean : resumeList) {
					if (resumeBean.isChecked()) {
						selectedList.add(resumeBean);
					}
				}
				List<String> resumeIds = new ArrayList<String>();
				for (ResumeBean resumeBean : selectedList) {
					resumeIds.add(resumeBean.getStu_resume_id());
				}
				String data = resumeIds.toString();
				data = data.substring(1, data.length() - 1);
				favoriteResumes(data);
				resumeAdapter.notifyDataSetChanged();
			}
			break;
		// Puts every filter text back to its default label. It does not change the wheels'
		// selections or the inherited selected* fields.
		case R.id.reset_screen_button:
			filterCityText.setText("省/市/区(县)");
			filterEducationText.setText("不限");
			filterMajorText.setText("不限");
			filterPositionText.setText("不限");
			filterSalaryText.setText("面议");
			filterExperienceText.setText("不限");
			filterJobText.setText("全职");
			break;
		case R.id.resume_expect_city_layout:
			showCityPopup();
			break;
		case R.id.resume_position_layout:
			showPositionPopup();
			break;
		case R.id.resume_education_layout:
			showEducationPopup();
			break;
		case R.id.resume_specialty_layout:
			showSpecialtyPopup();
			break;
		case R.id.resume_education_background_layout:
			showSalaryPopup();
			break;
		case R.id.resume_jobtype_layout:
			showJobTypePopup();
			break;
		case R.id.resume_work_layout:
			showExperiencePopup();
			break;
		// Writes "province/city/district" from the values kept by the update methods. If the city
		// has no district list, the district part is empty.
		case R.id.tv_choice_city:
			cityPopup.dismiss();
			String[] districts = areaNamesByCity.get(selectedCity);
			filterCityText.setText(selectedProvince + "/" + selectedCity + "/"
					+ (districts == null ? "" : districts[districtWheel
							.getCurrentItem()]));
			break;
		// Specialty and position share this confirm id, so the non-null specialty popup is checked
		// first. It is nulled after use so that a later position confirm reaches its own branch.
		// There is no break, so control continues into the single-list branch below.
		case R.id.tv_choice_job:
			if (specialtyPopup != null) {
				specialtyPopup.dismiss();
				String[] majors = majorMap.get(currentMajorCategory);
				filterMajorText.setText(currentMajorCategory
						+ "/"
						+ (majors == null ? "" : majors[specialtyWheel
								.getCurrentItem()]));
				specialtyPopup = null;
			} else if (positionPopup != null) {
				positionPopup.dismiss();
				String[] positions = subJobNamesByJobName.get(selectedJobCategory);
				filterPositionText.setText(selectedJobCategory
						+ "/"
						+ (positions == null ? "" : positions[positionWheel
								.getCurrentItem()]));
			}
			// 继续执行下面的单列选择处理
		case R.id.tv_choice_education:
			// The four single-wheel popups share this confirm id. The first non-null field in the
			// order education, salary, job type, experience is dismissed and its wheel index is
			// read back into its option array.
			if (educationPopup != null) {
				educationPopup.dismiss();
				filterEducationText.setText(educationNames[educationWheel.getCurrentItem()]);
				educationPopup = null;
			} else if (salaryPopup != null) {
				salaryPopup.dismiss();
				filterSalaryText.setText(salaryNames[salaryWheel.getCurrentItem()]);
			} else if (jobTypePopup != null) {
				jobTypePopup.dismiss();
				filterJobText.setText(workTypeNames[jobTypeWheel.getCurrentItem()]);
			} else if (experiencePopup != null) {
				experiencePopup.dismiss();
				filterExperienceText.setText(experienceNames[experienceWheel
						.getCurrentItem()]);
			}
			break;
		}
	}

	// 重写生成视图方法
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false, because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_receiver_resume_list,
				container, false);
	}

	/**
	 * Each time the fragment is shown again, it starts over at page 1 with the loading overlay.
	 * The request goes out only if isVisible() is true. It then posts IntValue 2 if the filter
	 * panel was open and 1 otherwise, the same values the panel's open and close handlers post.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			loadingLayout.setVisibility(View.VISIBLE);
			pageNumber = 1;
			if (isVisible()) {
				requestResumeList("1");
			}
			if (!batchMode) {
				EventBusPoster.post(new IntValue(1));
			} else {
				EventBusPoster.post(new IntValue(2));
			}
		}
	}

	/**
	 * Only a user whose first LoginBean has status "0" can open or tick resumes; anyone else gets
	 * the notice dialog. The list position is reduced by one to index resumeList, which assumes
	 * one row sits above the first resume.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		LoginBean userBean = UserSession.getUserInfo().getData().get(0);
		if ("0".equals(userBean.getStatus())) {
			if (normalMode2) {
				String stu_resume_id = resumeList.get(position - 1)
						.getStu_resume_id();
				String ent_job_id = resumeList.get(position - 1).getEnt_job_id();
				Intent intent = new Intent(getActivity(),ResumeDetailsActivity.class);
				intent.putExtra("rid", stu_resume_id);
				intent.putExtra("jid", ent_job_id);
				startActivity(intent);
			} else {
				// In batch mode the click flips the bean's checked flag and updates the row's
				// checkbox directly, without redrawing the whole list.
				ResumeBean resumeBean = (ResumeBean) resumeAdapter
						.getItem(position - 1);
				if (resumeBean != null) {
					resumeBean.setChecked(!resumeBean.getChecked());
					CheckBox checkBox = (CheckBox) view
							.findViewById(R.id.cb_batch_operation);
					checkBox.setChecked(resumeBean.getChecked());
				}
			}
		} else {
			if (noticeDialog == null) {
				noticeDialog = (TextDialog) new TextDialogBuilder(getActivity())
						.setContent("您还没有通过企业审核，请到个人中心提交企业资料！")
						.setLayoutParams(
								new FrameLayout.LayoutParams(DisplayUtils
										.dpToPx(260), FrameLayout.LayoutParams.MATCH_PARENT))
						.setDismissListener(
								new ResumeItemDialogClickListener(
										DownloadResumeListFragment.this)).build();
			}
			noticeDialog.show();
			noticeDialog = null;
		}
	}

	/**
	 * Setup order: bind views, then listeners, then read the screen metrics the popups are sized
	 * from, then build the adapter over resumeList. The first page request is made before the
	 * adapter is attached to the list.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.bindViews(view);
		this.bindListeners();
		DisplayMetrics dm = new DisplayMetrics();
		// 取得窗口属性
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// 窗口的高度和宽度
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		resumeAdapter = new ReceiverResumeAdapter(getActivity(), resumeList);
		requestResumeList("1");
		listView.setAdapter(resumeAdapter);
		resumeAdapter.notifyDataSetChanged();
	}
}
