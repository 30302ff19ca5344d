/*
 * Shows the resumes an enterprise user has received in a pull-up-to-load list, with a batch mode
 * for selecting and favoriting resumes and a filter panel whose conditions are picked from bottom
 * popup wheels. Resume pages and favorites requests are built as JSON from the logged-in user's
 * uid and handed to task objects together with this fragment. The popup wheels read name arrays
 * and maps from the base class, and cascading wheels (province, city, district; category, item)
 * refill their child wheels through onChanged. Popups that share a layout also share a confirm id,
 * so onClick tells them apart by which popup field is non-null. Entering or leaving filter mode
 * posts an IntValue through EventBusPoster, 2 while filtering and 1 otherwise.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalmeza.nbdialog.TextDialog;
import cn.jalmeza.nbdialog.TextDialogBuilder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.UserSession;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

/**
 * 简历list页面
 */
public class ReceiveResumeListFragment extends CityJobPickerFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener,OnRefreshListener2<ListView>,OnWheelChangedListener{
	/**
	 * Set to PULL_FROM_END in bindViews, so only a pull from the bottom triggers loading;
	 * onPullDownToRefresh does nothing.
	 */
	PullToRefreshListView pullToRefresh;//上拉下拉刷新
	private RelativeLayout listContainer;//未点击筛选的时候的布局
	/**
	 * Shown while a page or favorites request runs; loadResumes hides it again when the network is
	 * down.
	 */
	FrameLayout loadingLayout;//上拉加载的progressBar
	private ReceiverResumeAdapter adapter;

	/**
	 * The resume rows handed to the adapter's constructor; batch selection, select-all and
	 * favorites all walk this list.
	 */
	List<ResumeBean> resumes = new ArrayList<>();

	ListView listView;
	private TextView filterText;
	private ImageView filterArrow;
	private View filterLine;
	private LinearLayout bottomPanel;
	private LinearLayout bottomOperate;
	private Button allButton;
	private Button collectButton;

	private TextView jobTypeTitle,experienceTitle,salaryTitle,educationTitle,majorTitle,positionTitle,jobTypeConfirm,experienceConfirm,salaryConfirm,educationConfirm,majorConfirm,positionConfirm,cityConfirm;

	//职位类型、学历
	private WheelView jobTypeWheel,educationWheel;
	PopupWindow  jobTypePopup,  educationPopup;

	//薪资
	private WheelView salaryWheel;
	PopupWindow salaryPopup;

	//经验
	private WheelView experienceWheel;
	PopupWindow experiencePopup;

	//专业
	private WheelView majorCategoryWheel,majorWheel;
	PopupWindow  majorPopup;

	//职位
	private WheelView positionCategoryWheel,positionWheel;
	PopupWindow positionPopup;

	//城市
	private WheelView provinceWheel,cityWheel,districtWheel;
	PopupWindow  cityPopup;

	private Button confirmButton;
	private Button cancelButton;
	/**
	 * True between tapping tv_filter and tapping confirm or cancel; onHiddenChanged uses it to
	 * choose which IntValue to post.
	 */
	private boolean filterMode = false; // 是否是筛选模式
	private View screenCondition;
	// 期望城市布局
	private RelativeLayout expectCityLayout;
	// 期望职位布局
	private RelativeLayout positionLayout;
	// 专业筛选布局
	private RelativeLayout specialtyLayout;
	// 学历筛选布局
	private RelativeLayout educationLayout;
	// 期望薪资布局
	private RelativeLayout educationBackgroundLayout;
	// 期望职位类型布局
	private RelativeLayout jobTypeLayout;
	// 工作年限筛选布局
	private RelativeLayout workLayout;

	// 期望城市
	private TextView cityFilterText;
	// 期望职位
	private TextView positionFilterText;
	// 专业筛选
	private TextView majorFilterText;
	// 学历筛选
	private TextView educationFilterText;
	// 期望薪资
	private TextView salaryFilterText;
	//期望职位类型
	private TextView jobFilterText;
	// 工作年限筛选
	private TextView experienceFilterText;
	// 重置按钮
	private Button resetButton;

	/**
	 * True means a row tap opens the resume details; false (batch mode) means a row tap toggles
	 * that row's check.
	 */
	private boolean detailMode = true;

	// 批量操作全选按钮状态
	private boolean allChecked = true;

	/**
	 * All popups are shown at the bottom of this view.
	 */
	private View cityPopupAnchor;
	/**
	 * Filled from the display metrics in onViewCreated, so popups must not be built before that
	 * runs.
	 */
	private int screenHeight;
	private int screenWidth;
	/**
	 * Reassigned from the system service each time a popup is built.
	 */
	private LayoutInflater inflater;
	/**
	 * Holds the last IntValue posted: 2 when the filter panel opens, 1 when it closes.
	 */
	private IntValue screenStatus;

	/**
	 * Built lazily in onItemClick and cleared right after show, so each blocked tap builds a fresh
	 * dialog.
	 */
	private TextDialog notApprovedDialog;
	/**
	 * Result of the most recent network check, made in loadResumes and onPullUpToRefresh.
	 */
	private boolean networkAvailable;
	/**
	 * Changes the alpha of the whole activity window; every popup calls it with 0.5f to dim the
	 * screen behind it.
	 */
	void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow()
				.getAttributes();
		lp.alpha = alpha;
		getActivity().getWindow().setAttributes(lp);
	}

	/**
	 * The highest page requested so far, starting at 1; a pull-up asks for pageIndex+1 and then
	 * stores it.
	 */
	int pageIndex = 1;

	/**
	 * Must run before bindListeners, which attaches listeners to every view found here.
	 */
	private void bindViews(View view) {
		pullToRefresh = (PullToRefreshListView) view.findViewById(R.id.resume_pullToRefresh);
		listView = pullToRefresh.getRefreshableView();
		listContainer = (RelativeLayout) view.findViewById(R.id.rl_resume_list);
		loadingLayout = (FrameLayout) view.findViewById(R.id.fl_loading);
		bottomOperate = (LinearLayout) view.findViewById(R.id.resume_bottom_operate);
		bottomPanel = (LinearLayout) view.findViewById(R.id.bottom_panel);
		allButton = (Button) view.findViewById(R.id.bt_all);
		collectButton = (Button) view.findViewById(R.id.bt_collect);
		
		filterText = (TextView) view.findViewById(R.id.tv_filter);
		// The filter entry and its arrow start hidden; only confirm or cancel in onClick make them
		// visible.
		filterText .setVisibility(View.GONE);
		filterArrow = (ImageView) view.findViewById(R.id.iv_filter_arrow);
		filterArrow.setVisibility(View.GONE);
		
		filterLine = view.findViewById(R.id.filter_line);
		confirmButton = (Button) view.findViewById(R.id.bt_confirm);
		cancelButton = (Button) view.findViewById(R.id.bt_cancel);

		screenCondition = view.findViewById(R.id.screen_condition);

		// 期望城市
		expectCityLayout = (RelativeLayout) view
				.findViewById(R.id.resume_expect_city_layout);
		cityPopupAnchor = view.findViewById(R.id.city_list_popupwindow);
		// 期望职位
		positionLayout = (RelativeLayout) view
				.findViewById(R.id.resume_position_layout);
		// 专业筛选
		specialtyLayout = (RelativeLayout) view.findViewById(R.id.resume_specialty_layout);
		// 学历筛选
		educationLayout = (RelativeLayout) view
				.findViewById(R.id.resume_education_layout);
		//期望薪资
		educationBackgroundLayout = (RelativeLayout) view
				.findViewById(R.id.resume_education_background_layout);
		//职位类型
		jobTypeLayout = (RelativeLayout) view
				.findViewById(R.id.resume_jobtype_layout);
		// 工作年限筛选
		workLayout = (RelativeLayout) view.findViewById(R.id.resume_work_layout);
		// 期望城市
		cityFilterText = (TextView) view.findViewById(R.id.tv_filter_city);
		// 期望职位
		positionFilterText = (TextView) view.findViewById(R.id.tv_filter_position);
		// 学历筛选
		educationFilterText = (TextView) view
				.findViewById(R.id.tv_filter_education);
		// 期望薪资工资
		salaryFilterText = (TextView) view
				.findViewById(R.id.tv_filter_salary);
		// 专业筛选
		majorFilterText = (TextView) view.findViewById(R.id.tv_filter_major);
		// 工作性质
		jobFilterText = (TextView) view.findViewById(R.id.tv_filter_job);
		// 工作年限筛选
		experienceFilterText = (TextView) view
				.findViewById(R.id.tv_filter_experience);
		// 重置按钮
		resetButton = (Button) view.findViewById(R.id.reset_screen_button);
		// Limits refresh to loading more pages from the list's end.
		pullToRefresh.setMode(Mode.PULL_FROM_END);
	}



	/*** 获取简历列表ListView
	 * @param pageIndex   页码
	 */
	private void loadResumes(String pageIndex) {
		// When offline, no request is made and the page counter is stepped back instead.
		networkAvailable=NetworkUtils.isNetworkAvailable(getActivity());
		if (networkAvailable) {
			LoginBean loginBean = UserSession.getUserInfo().getData().get(0);
			String ent_user_id = loginBean.getUid();
			Map<String, String> params = new HashMap<>();
			params.put("token", "YOUR_API_TOKEN");
			params.put("type", "ent_resume_list");
			params.put("ent_user_id", ent_user_id);
			params.put("list_type", "1");
			params.put("page", pageIndex);
			JSONObject jsonObject = new JSONObject(params);
			// Sends the request JSON and the page string to ReceiveResumeListTask along with this
			// fragment.
			new ReceiveResumeListTask(this,jsonObject,pageIndex);
		}else{
			// Offline: the loader is hidden and the counter undone. From onViewCreated (pageIndex
			// 1) this leaves pageIndex at 0, so the next pull-up asks for page "1" again.
			loadingLayout.setVisibility(View.GONE);
			// Runs before onPullUpToRefresh's own pageIndex++, so a failed pull-up leaves the
			// counter where it was, e.g. 3 becomes 2 here and back to 3 there.
			this.pageIndex--;
			Toast.makeText(getActivity(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}
	}
	
	/** 批量操作接口
	 * @param items     简历ID，多个ID用逗号隔开
	 */
	private void favoriteResumes(String items){
		// Takes the first entry of the session's user data as the current enterprise user, as
		// loadResumes does.
		LoginBean loginBean = UserSession.getUserInfo()
				.getData().get(0);
		String ent_user_id = loginBean.getUid();
		Map<String, String> params = new HashMap<>();
		params.put("token", "YOUR_API_TOKEN");
		params.put("type", "ent_resume_favorites");
		params.put("ent_user_id", ent_user_id);
		// items is a comma-separated id list as built in onClick, e.g. "12, 15".
		params.put("resume_ids", items);
		params.put("action_type", "1");
		JSONObject jsonObject = new JSONObject(params);
		// The request goes to FavoriteResumesTask together with this fragment.
		new FavoriteResumesTask(this,jsonObject);
	}
	
	
	/**
	 * Every click goes to onClick and is routed by view id; row taps go to onItemClick.
	 */
	private void bindListeners() {
		pullToRefresh.setOnRefreshListener(this);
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
	
	/**
	 * Each call inflates a fresh single-wheel layout and a new popup, replacing the fields from
	 * any earlier call.
	 */
	private void showJobTypePopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View testView=inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		
		jobTypeTitle = (TextView) testView.findViewById(R.id.tv_title_name);
		jobTypeTitle.setText("选择职位类型");
		jobTypeConfirm = (TextView) testView.findViewById(R.id.tv_choice_education);
		jobTypeConfirm.setOnClickListener(this);
		
		jobTypeWheel = (WheelView) testView.findViewById(R.id.id_one_list);
		jobTypeWheel.setCyclic(false);
		jobTypeWheel.addChangingListener(this);
		ArrayWheelAdapter<String> adapter0 = new ArrayWheelAdapter<String>(
				getActivity(), workTypeNames);
		jobTypeWheel.setViewAdapter(adapter0);
		
		// Height is half the screen less 32dp; for example, with a 1920px screen and dpToPx(32)
		// returning 96, the popup is 864px tall.
		jobTypePopup = new PopupWindow(getActivity()
				.findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2
				- DisplayUtils.dpToPx(32.0f),
				true);
		jobTypePopup.setAnimationStyle(R.style.AnimBottom);
		jobTypePopup.setContentView(testView);
		jobTypePopup.setFocusable(true);
		
		// Sets a background drawable on the popup, which older PopupWindow versions need before
		// outside taps or back can dismiss it.
		jobTypePopup.setBackgroundDrawable(new BitmapDrawable());
		jobTypePopup.showAtLocation(
				cityPopupAnchor,
				Gravity.BOTTOM, 0, 0);
		// Dims the window while the popup is up; the dismiss listener receives this fragment.
		setWindowAlpha(0.5f);
		jobTypePopup.setOnDismissListener(new ReceiveJobTypePopupDismissListener(this));
	}
	/**
	 * Same single-wheel layout and confirm id as the other single-wheel pickers, filled with
	 * experienceNames.
	 */
	private void showExperiencePopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View testView=inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		
		experienceTitle = (TextView) testView.findViewById(R.id.tv_title_name);
		experienceTitle.setText("选择工作经验");
		experienceConfirm = (TextView) testView.findViewById(R.id.tv_choice_education);
		experienceConfirm.setOnClickListener(this);
		
		experienceWheel = (WheelView) testView.findViewById(R.id.id_one_list);
		experienceWheel.setCyclic(false);
		experienceWheel.addChangingListener(this);
		ArrayWheelAdapter<String> adapter0 = new ArrayWheelAdapter<String>(
				getActivity(), experienceNames);
		experienceWheel.setViewAdapter(adapter0);
		
		experiencePopup = new PopupWindow(getActivity()
				.findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2
				- DisplayUtils.dpToPx(32.0f),
				true);
		experiencePopup.setAnimationStyle(R.style.AnimBottom);
		experiencePopup.setContentView(testView);
		experiencePopup.setFocusable(true);
		
		experiencePopup.setBackgroundDrawable(new BitmapDrawable());
		experiencePopup.showAtLocation(
				cityPopupAnchor,
				Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		experiencePopup.setOnDismissListener(new ReceiveExperiencePopupDismissListener(this));
	}
	/**
	 * Salary picker on the single-wheel layout; its confirm tap is handled under
	 * tv_choice_education in onClick.
	 */
	private void showSalaryPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View testView=inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		
		salaryTitle = (TextView) testView.findViewById(R.id.tv_title_name);
		salaryTitle.setText("选择工资");
		salaryConfirm = (TextView) testView.findViewById(R.id.tv_choice_education);
		salaryConfirm.setOnClickListener(this);
		
		salaryWheel = (WheelView) testView.findViewById(R.id.id_one_list);
		salaryWheel.setCyclic(false);
		salaryWheel.addChangingListener(this);
		ArrayWheelAdapter<String> adapter0 = new ArrayWheelAdapter<String>(
				getActivity(), salaryNames);
		salaryWheel.setViewAdapter(adapter0);
		
		salaryPopup = new PopupWindow(getActivity()
				.findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2
				- DisplayUtils.dpToPx(32.0f),
				true);
		salaryPopup.setAnimationStyle(R.style.AnimBottom);
		salaryPopup.setContentView(testView);
		salaryPopup.setFocusable(true);
		
		salaryPopup.setBackgroundDrawable(new BitmapDrawable());
		salaryPopup.showAtLocation(
				cityPopupAnchor,
				Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		salaryPopup.setOnDismissListener(new ReceiveSalaryPopupDismissListener(this));
	}
	/**
	 * Education picker; its popup field is checked first when a tv_choice_education tap arrives.
	 */
	private void showEducationPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View testView = inflater.inflate(
				R.layout.fragment_receiver_screen_education, null);
		educationTitle = (TextView) testView.findViewById(R.id.tv_title_name);
		educationWheel = (WheelView) testView.findViewById(R.id.id_one_list);
		educationConfirm = (TextView) testView.findViewById(R.id.tv_choice_education);
		educationTitle.setText("选择学历");
		educationConfirm.setOnClickListener(this);
		educationWheel.setCyclic(false);
		educationWheel.addChangingListener(this);
		ArrayWheelAdapter<String> adapter0 = new ArrayWheelAdapter<String>(
				getActivity(), educationNames);
		educationWheel.setViewAdapter(adapter0);

		// 设置popupwinow的高度
		educationPopup = new PopupWindow(getActivity().findViewById(
				R.id.city_list_popupwindow), screenWidth, screenHeight / 2
				- DisplayUtils.dpToPx(32.0f), true);

		// 设置popupwinow的进入和消失的动画
		educationPopup.setAnimationStyle(R.style.AnimBottom);
		educationPopup.setContentView(testView);
		educationPopup.setFocusable(true);
		educationPopup.setBackgroundDrawable(new BitmapDrawable());

		// 设置pop出的位置
		educationPopup.showAtLocation(cityPopupAnchor, Gravity.BOTTOM, 0, 0);

		setWindowAlpha(0.5f); // 设置屏幕透明度

		// 监听popupwindow的关闭事件
		educationPopup.setOnDismissListener(new ReceiveEducationPopupDismissListener(this));
	}
	
	/**
	 * Major picker on the two-wheel layout: the left wheel lists categories and the right wheel
	 * their majors.
	 */
	private void showMajorPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View testView=inflater.inflate(R.layout.fragment_receiver_screen_job, null);
		
		majorTitle = (TextView) testView.findViewById(R.id.tv_title_name);
		majorTitle.setText("选择专业");
		majorConfirm = (TextView) testView.findViewById(R.id.tv_choice_job);
		majorConfirm.setOnClickListener(this);
		
		majorCategoryWheel = (WheelView) testView.findViewById(R.id.id_one_list);
		majorWheel = (WheelView) testView.findViewById(R.id.id_two_list);
		
		majorCategoryWheel.setCyclic(false);
		majorWheel.setCyclic(false);
		
		majorCategoryWheel.addChangingListener(this);
		majorWheel.addChangingListener(this);
		
		ArrayWheelAdapter<String> adapterMajor = new ArrayWheelAdapter<String>(
				getActivity(), majorCategoryNames);
		majorCategoryWheel.setViewAdapter(adapterMajor);
		
		// Fills the right wheel for the left wheel's current item before the popup is shown.
		updateMajorSubWheel();
		
		majorPopup = new PopupWindow(getActivity()
				.findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2
				- DisplayUtils.dpToPx(32.0f),
				true);
		majorPopup.setAnimationStyle(R.style.AnimBottom);
		majorPopup.setContentView(testView);
		majorPopup.setFocusable(true);
		
		majorPopup.setBackgroundDrawable(new BitmapDrawable());
		majorPopup.showAtLocation(
				cityPopupAnchor,
				Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		majorPopup.setOnDismissListener(new ReceiveMajorPopupDismissListener(this));
	}

	/**
	 * Looks up the majors of the category under the left wheel and resets the right wheel to its
	 * first row.
	 */
	private void updateMajorSubWheel() {
		int pCurrent = majorCategoryWheel.getCurrentItem();
		currentMajorCategory = majorCategoryNames[pCurrent];
		String[] areas = majorMap.get(currentMajorCategory);
		// An unknown category gets one blank row, so index 0 still refers to an item in the right
		// wheel's adapter.
		if (areas == null) {
			areas = new String[] { "" };
		}
		ArrayWheelAdapter<String> areaAdapter = new ArrayWheelAdapter<String>(
				getActivity(), areas);
		majorWheel.setViewAdapter(areaAdapter);
		// The right wheel goes back to row 0 on every category change, so a stale index from a
		// longer list never remains.
		majorWheel.setCurrentItem(0);
	}

	/**
	 * Position picker on the same two-wheel layout and confirm id as the major picker; onClick
	 * checks majorPopup first.
	 */
	private void showPositionPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View testView=inflater.inflate(R.layout.fragment_receiver_screen_job, null);
		
		positionCategoryWheel = (WheelView) testView.findViewById(R.id.id_one_list);
		positionWheel = (WheelView) testView.findViewById(R.id.id_two_list);
		positionTitle = (TextView) testView.findViewById(R.id.tv_title_name);
		positionTitle.setText("选择职位");
		positionConfirm = (TextView) testView.findViewById(R.id.tv_choice_job);
		positionConfirm.setOnClickListener(this);
		
		positionCategoryWheel.setCyclic(false);
		positionWheel.setCyclic(false);
		
		positionCategoryWheel.addChangingListener(this);
		positionWheel.addChangingListener(this);
		
		ArrayWheelAdapter<String> adapter0 = new ArrayWheelAdapter<String>(
				getActivity(), jobCategoryNames);
		positionCategoryWheel.setViewAdapter(adapter0);
		
		updatePositionSubWheel();
		
		positionPopup = new PopupWindow(getActivity()
				.findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2
				- DisplayUtils.dpToPx(32.0f),
				true);
		
		positionPopup.setAnimationStyle(R.style.AnimBottom);
		positionPopup.setContentView(testView);
		positionPopup.setFocusable(true);
		
		positionPopup.setBackgroundDrawable(new BitmapDrawable());
		positionPopup.showAtLocation(
				cityPopupAnchor,
				Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		positionPopup.setOnDismissListener(new ReceivePositionPopupDismissListener(this));
	}

	/**
	 * Same cascade as updateMajorSubWheel, driven by jobCategoryNames and subJobNamesByJobName.
	 */
	private void updatePositionSubWheel() {
		int pCurrent = positionCategoryWheel.getCurrentItem();
		selectedJobCategory = jobCategoryNames[pCurrent];
		String[] areas = subJobNamesByJobName.get(selectedJobCategory);
		if (areas == null) {
			areas = new String[] { "" };
		}
		ArrayWheelAdapter<String> areaAdapter = new ArrayWheelAdapter<String>(
				getActivity(), areas);
		positionWheel.setViewAdapter(areaAdapter);
		positionWheel.setCurrentItem(0);
	}

	/**
	 * Three-wheel province, city and district picker; onChanged cascades changes from left to
	 * right.
	 */
	private void showCityPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View testView = inflater.inflate(
				R.layout.fragment_receiver_screen_city, null);
		
		provinceWheel = (WheelView) testView.findViewById(R.id.id_province);
		cityWheel = (WheelView) testView.findViewById(R.id.id_city);
		districtWheel = (WheelView) testView.findViewById(R.id.id_district);

		cityConfirm = (TextView) testView.findViewById(R.id.tv_choice_city);
		cityConfirm.setOnClickListener(this);

		provinceWheel.setCyclic(false);
		cityWheel.setCyclic(false);
		districtWheel.setCyclic(false);

		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);

		ArrayWheelAdapter<String> pAdapter = new ArrayWheelAdapter<String>(
				getActivity(), provinceNames);
		provinceWheel.setViewAdapter(pAdapter);

		// Fills the city wheel and the district wheel for the initial province.
		updateCityWheel();
		updateDistrictWheel();
		// 设置popupwinow的高度
		cityPopup = new PopupWindow(getActivity().findViewById(
				R.id.city_list_popupwindow), screenWidth, screenHeight / 2
				- DisplayUtils.dpToPx(32.0f), true);

		// 设置popupwinow的进入和消失的动画
		cityPopup.setAnimationStyle(R.style.AnimBottom);
		cityPopup.setContentView(testView);
		cityPopup.setFocusable(true);
		cityPopup.setBackgroundDrawable(new BitmapDrawable());

		// 设置pop出的位置
		cityPopup.showAtLocation(
				cityPopupAnchor,
				Gravity.BOTTOM, 0, 0);

		setWindowAlpha(0.5f); // 设置屏幕透明度

		// 监听popupwindow的关闭事件
		cityPopup.setOnDismissListener(new ReceiveCityPopupDismissListener(this));
	}

	/**
	 * Stores the chosen province, refills the city wheel at row 0, then refreshes districts for
	 * that first city.
	 */
	private void updateCityWheel() {
		int pCurrent = provinceWheel.getCurrentItem();
		selectedProvince = provinceNames[pCurrent];
		String[] areas = cityNamesByProvince.get(selectedProvince);
		if (areas == null) {
			areas = new String[] { "" };
		}
		ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<String>(
				getActivity(), areas);
		cityWheel.setViewAdapter(cityAdapter);
		cityWheel.setCurrentItem(0);
		// Without this call the district wheel would still list the previous province's districts.
		updateDistrictWheel();
	}

	/**
	 * Reads the city row, stores selectedCity, and refills the district wheel at row 0, with one
	 * blank row if the city has no district list.
	 */
	private void updateDistrictWheel() {
		int cCurrent = cityWheel.getCurrentItem();
		// The city is taken from the province's array again rather than from the wheel adapter.
		selectedCity = cityNamesByProvince.get(selectedProvince)[cCurrent];
		String[] districts = areaNamesByCity.get(selectedCity);
		if (districts == null) {
			districts = new String[] { "" };
		}
		ArrayWheelAdapter<String> districtAdapter = new ArrayWheelAdapter<String>(
				getActivity(), districts);
		districtWheel.setViewAdapter(districtAdapter);
		districtWheel.setCurrentItem(0);
	}
	/**
	 * Pull-down is off (PULL_FROM_END), so this callback has no work.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}
	/**
	 * Parent wheels refill their children; district, leaf and single-choice wheels need nothing on
	 * change.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// A province change refreshes the city wheel and, through it, the district wheel.
		if (wheel == provinceWheel) {
			updateCityWheel();
		} else if (wheel == cityWheel) {
			updateDistrictWheel();
		}else if (wheel == positionCategoryWheel) {
			updatePositionSubWheel();
		}
		else if (wheel == majorCategoryWheel) {
			updateMajorSubWheel();
		}
	}
	
	/**
	 * Switches between batch selection and detail mode and refreshes every row.
	 */
	public void setBatchMode(boolean isbatch) {
		// Leaving batch mode clears every check and resets allChecked, so the next select-all
		// press selects everything.
		if (!isbatch) {
			detailMode = true;
			for (ResumeBean resume : resumes) {
				resume.setChecked(false);
			}
			allChecked = true;
			adapter.setBatchMode(false);
			bottomOperate.setVisibility(View.GONE);
		} else {
			detailMode = false;
			adapter.setBatchMode(true);
			bottomOperate.setVisibility(View.VISIBLE);
		}
		// Runs in both branches so the adapter redraws rows with or without checkboxes.
		adapter.notifyDataSetChanged();
	}
	/**
	 * Loads the next page when the user pulls up at the end of the list.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.getRefreshableView().getLastVisiblePosition();
		networkAvailable=NetworkUtils.isNetworkAvailable(getActivity());
		// The network is checked here and again inside loadResumes.
		if(networkAvailable){
			loadingLayout.setVisibility(View.VISIBLE);
			// Requests page pageIndex+1 first and then increments; for example, after page 1 this
			// asks for "2" and sets pageIndex to 2.
			loadResumes((pageIndex+1)+"");
			pageIndex++;
		}else{
			Toast.makeText(getActivity(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}
		// Executed whether or not a request was sent.
		new RefreshCompleteTask(this).execute();
	}
	
	@Override
	public void onClick(final View view) {
		// Shared handler for all click sources; popup confirm views are routed here by id as well.
		switch (view.getId()) {
		case R.id.resume_education_layout:
			showEducationPopup();
			break;
		case R.id.resume_education_background_layout:
			showSalaryPopup();
			break;
		case R.id.resume_specialty_layout:
			showMajorPopup();
			break;
		case R.id.resume_position_layout:
			showPositionPopup();
			break;
		case R.id.resume_expect_city_layout:
			showCityPopup();
			break;
		case R.id.resume_jobtype_layout:
			showJobTypePopup();
			break;
		case R.id.resume_work_layout:
			showExperiencePopup();
			break;
			// 重置筛选条件选项
		case R.id.reset_screen_button:
			resetCondition();
			break;
			// 全部
		case R.id.bt_all:
			// allChecked true means the button selects every resume; each press flips it, so
			// presses alternate select-all and clear-all.
			if (this.allChecked) {
				for (ResumeBean resume : this.resumes) {
					resume.setChecked(true);
				}
				allChecked = false;
			} else {
				for (ResumeBean resume : this.resumes) {
					resume.setChecked(false);
				}
				allChecked = true;
			}
			adapter.notifyDataSetChanged();
			break;
		// 收藏
		case R.id.bt_collect:
			// Gathers the checked resumes only to test whether any are selected; nothing is sent
			// when none are.
			List<ResumeBean> customers = new ArrayList<>();
			for (ResumeBean resume : this.resumes) {
				if (resume.isChecked()) {
					customers.add(resume);
				}
			}
			if (customers.size()>0) {
				loadingLayout.setVisibility(View.VISIBLE);
				// Ids are collected in the list's order.
				List<String> ids=new ArrayList<>();
				for (ResumeBean resume : resumes) {
					if(resume.isChecked()){
						ids.add(resume.getStu_resume_id());
					}
				}
				// ArrayList.toString wraps items in brackets with ", " between them, e.g. [12,
				// 15]; removing the first and last characters gives "12, 15".
				String str=ids.toString();
				favoriteResumes(str.substring(1, str.length()-1));
				adapter.notifyDataSetChanged();
			}
			break;
			
		// Opens the filter panel: hides the list, shows confirm, cancel and the conditions, and
		// posts IntValue 2.
		case R.id.tv_filter:
			filterMode=true;
			// screenStatus keeps the posted value, 2 here.
			screenStatus =new IntValue(2);
			EventBusPoster.post(screenStatus);
			listContainer.setVisibility(View.GONE);
			pullToRefresh.setVisibility(View.GONE);
			confirmButton.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.VISIBLE);
			screenCondition.setVisibility(View.VISIBLE);
			
			filterText.setVisibility(View.GONE);
			filterArrow.setVisibility(View.GONE);
			filterLine.setVisibility(View.GONE);
			break;
		// Closes the filter panel and posts IntValue 1; unlike cancel, it does not make
		// listContainer visible.
		case R.id.bt_confirm:
			screenStatus =new IntValue(1);
			EventBusPoster.post(screenStatus);
			filterMode = false;
			filterText.setVisibility(View.VISIBLE);
			filterArrow.setVisibility(View.VISIBLE);
			filterLine.setVisibility(View.VISIBLE);
			pullToRefresh.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			screenCondition.setVisibility(View.GONE);
			break;	
		// Closes the filter panel, posts IntValue 1, and makes listContainer visible again.
		case R.id.bt_cancel:
			screenStatus =new IntValue(1);
			EventBusPoster.post(screenStatus);
			filterMode = false;
			listContainer.setVisibility(View.VISIBLE);
			filterText.setVisibility(View.VISIBLE);
			filterArrow.setVisibility(View.VISIBLE);
			filterLine.setVisibility(View.VISIBLE);
			pullToRefresh.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			screenCondition.setVisibility(View.GONE);
			break;
		// Writes province/city/district into the city filter text, e.g. "A/B/C", or "A/B/" when
		// the city has no district list.
		case R.id.tv_choice_city:
			cityPopup.dismiss();
			String[] districts = areaNamesByCity.get(selectedCity);
			cityFilterText.setText(selectedProvince+"/"+selectedCity+"/"+(districts == null ? "" : districts[districtWheel.getCurrentItem()]));
			break;
		// Four single-wheel popups share this confirm id, so the first non-null popup field,
		// checked in order education, salary, job type, experience, decides which text is set.
		case R.id.tv_choice_education:			
			// Clearing the field after the choice is written lets the next confirm tap fall
			// through to whichever popup is open.
			if (educationPopup!=null) {
				educationPopup.dismiss();
				educationFilterText.setText(educationNames[educationWheel.getCurrentItem()]);
				educationPopup=null;
			}else
				if(salaryPopup!=null){
					salaryPopup.dismiss();
					salaryFilterText.setText(salaryNames[salaryWheel.getCurrentItem()]);
					salaryPopup=null;
				}else
					if(jobTypePopup!=null){
						jobTypePopup.dismiss();
						jobFilterText.setText(workTypeNames[jobTypeWheel.getCurrentItem()]);
						jobTypePopup=null;
					}else if(experiencePopup!=null){
						experiencePopup.dismiss();
						experienceFilterText.setText(experienceNames[experienceWheel.getCurrentItem()]);
					}
			break;
		// Major and position popups share this confirm id; majorPopup is checked first.
		case R.id.tv_choice_job:
			if(majorPopup!=null){
				majorPopup.dismiss();
				String[] majors = majorMap.get(currentMajorCategory);
				// Writes "category/major", or "category/" when the category has no major list.
				majorFilterText.setText(currentMajorCategory+"/"+(majors == null ? "" : majors[majorWheel.getCurrentItem()]));
				majorPopup=null;
			}else if(positionPopup!=null){
				positionPopup.dismiss();
				String[] positions = subJobNamesByJobName.get(selectedJobCategory);
				positionFilterText.setText(selectedJobCategory+"/"+(positions == null ? "" : positions[positionWheel.getCurrentItem()]));
			}
			
			
			break;
		
		}
	}
	/**
	 * 重置筛选选项
	 */
	private void resetCondition() {
		
		// Puts the default label text back into every condition field; the stored selections are
		// left unchanged.
		cityFilterText.setText("省/市/区(县)");
		
		educationFilterText.setText("不限");
		
		majorFilterText.setText("不限");
		
		positionFilterText.setText("不限");
		//期望工资
		salaryFilterText.setText("面议");
		
		experienceFilterText.setText("不限");
		//期望职位类型
		jobFilterText.setText("全职");
	}
	/**
	 * Only inflates the layout; views are bound in onViewCreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_receiver_resume_list,container, false);
	}
	
	/**
	 * Each time the fragment is shown again, the list restarts from page 1 and the filter state is
	 * re-posted.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			// Shown before the isVisible check, so the loader appears even when no request is
			// sent.
			loadingLayout.setVisibility(View.VISIBLE);
			pageIndex = 1;
			// Page 1 is loaded only when isVisible() is true at this moment.
			if (isVisible()) {
				loadResumes("1");
			}
			adapter.notifyDataSetChanged();
			// Posts 2 while the filter panel is open and 1 otherwise, matching what tv_filter,
			// confirm and cancel post.
			if (!filterMode) {
				EventBusPoster.post(new IntValue(1));
			} else {
				EventBusPoster.post(new IntValue(2));
			}
		}
	}
	/**
	 * Row taps work only for users whose status is "0"; any other status shows the not-approved
	 * dialog.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LoginBean loginBean = UserSession.getUserInfo()
				.getData().get(0);
		String status=loginBean.getStatus();		
		if("0".equals(status)){
			// In detail mode, the resume and job ids of the tapped row are passed to
			// ResumeDetailsActivity as "rid" and "jid".
			if (detailMode) {
				// position - 1 treats list position 1 as the first resume, index 0.
				String rid = resumes.get(position - 1).getStu_resume_id();
				String jid= resumes.get(position - 1).getEnt_job_id();
				Intent intent = new Intent(getActivity(),ResumeDetailsActivity.class);
				intent.putExtra("rid", rid);
				intent.putExtra("jid", jid);
				startActivity(intent);
			} else {
				// Batch mode flips the row's check in the model and sets that row's checkbox
				// directly, without redrawing the whole list.
				ResumeBean resume = (ResumeBean) adapter.getItem(position-1);
				if (resume != null) {
					resume.setChecked(!resume.getChecked());
					CheckBox imageView = (CheckBox) view.findViewById(R.id.cb_batch_operation);
					imageView.setChecked(resume.getChecked());
				}
			}
		}else{
			// Dialog text, width of 260dp, and a dismiss listener that receives this fragment.
			if (notApprovedDialog == null) {
				notApprovedDialog = (TextDialog) new TextDialogBuilder(getActivity())
						.setContent("您还没有通过企业审核，请到个人中心提交企业资料！")
						.setLayoutParams(
								new LayoutParams(DisplayUtils
										.dpToPx(260.0f),
										LayoutParams.MATCH_PARENT))
						.setDismissListener(new DismissDialogListener(this))
						// 设置关闭Dialog的监听器
						.build();
			}
			notApprovedDialog.show();
			// Cleared after showing, so the null check above always builds a new dialog.
			notApprovedDialog=null;
		}
	}
	/**
	 * Setup order matters: views, then listeners, then screen size for the popups, then the
	 * adapter, the first page and batch-mode reset.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binds views before bindListeners and before loadResumes, whose offline branch uses
		// loadingLayout.
		bindViews(view);
		bindListeners();
		// Screen width and height in pixels size every filter popup.
		DisplayMetrics outMetrics = new DisplayMetrics();  
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);  
        screenHeight = outMetrics.heightPixels;
        screenWidth = outMetrics.widthPixels;
		// The adapter must exist before setBatchMode and onHiddenChanged, which call it directly.
		adapter = new ReceiverResumeAdapter(getActivity(), resumes);
		// Requests page 1; pageIndex is already 1 from its initializer.
		loadResumes("1");
		listView.setAdapter(adapter);
		// Starts in detail mode with every row unchecked and the batch bar hidden.
		setBatchMode(false);
		adapter.notifyDataSetChanged();
	}



	

}
