/*
 * Shows an employer's collected resumes, loaded page by page from a server, with a batch mode that
 * removes checked resumes from the collection and a filter panel built from wheel-picker popups.
 * onViewCreated binds views and listeners, measures the screen and requests page 1; a pull-up asks
 * for the next page, and onHiddenChanged resets to page 1 when the fragment is shown again. The
 * adapter is built over the same resumes list this class edits, so list changes appear after
 * notifyDataSetChanged. Each filter popup is inflated, its wheels are filled from the base class's
 * name arrays and maps, it is shown at the bottom, and the window is dimmed; a confirm tap in
 * onClick copies the wheel choice into a filter label. IntValue events 1 and 2 are posted on the
 * event bus to report list mode versus filter mode.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.base.CityJobPickerFragment;
import com.obronex.easytowards.model.IntValue;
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

/**
 * One instance is the click, item-click, pull-refresh and wheel-change listener for all of its
 * views, so each callback branches on the view id or on which wheel fired.
 */
public class CollectResumeListFragment extends CityJobPickerFragment implements View.OnClickListener, AdapterView.OnItemClickListener, OnRefreshListener2<ListView>, OnWheelChangedListener {
	//列表模式和操作模式布局
	private RelativeLayout resumeListLayout;
	PullToRefreshListView pullToRefresh;
	/**
	 * Inner list of pullToRefresh; onItemClick subtracts one from its positions to index resumes.
	 */
	ListView listView;
	ReceiverResumeAdapter adapter;
	/**
	 * Loading overlay, made visible before list and cancel-collect requests and hidden by
	 * requestResumeList when the device is offline.
	 */
	FrameLayout loadingLayout;
	private TextView filterText;//筛选
	private ImageView filterArrow;
	private View filterLine;
	private LinearLayout bottomPanel;
	private LinearLayout bottomOperateCancel;
	private Button allCancelButton;
	private Button collectCancelButton;
	//筛选相关按钮
	private Button confirmButton;
	private Button cancelButton;
	private Button resetButton;
	private View screenCondition;//筛选条件布局
	private RelativeLayout expectCityLayout;//期望城市
	private TextView filterCityText;
	private RelativeLayout positionLayout;//职位
	private TextView filterPositionText;
	private RelativeLayout specialtyLayout;//专业
	private TextView filterMajorText;
	private RelativeLayout educationLayout;//学历
	private TextView filterEducationText;
	private RelativeLayout educationBackgroundLayout;//工资
	private TextView filterSalaryText;
	private RelativeLayout jobTypeLayout;//职位类型
	private TextView filterJobText;
	private RelativeLayout workLayout;//工作经验
	private TextView filterExperienceText;

	//屏幕尺寸，用于设置弹窗大小
	private int screenHeight;
	private int screenWidth;
	//弹窗锚点
	private View cityListPopupAnchor;


	/**
	 * Refreshed from NetworkUtils at each request attempt and read right after it is set.
	 */
	private boolean hasNetwork;//网络状态
	/**
	 * Last mode event posted: 2 when the filter panel opens, 1 when it closes through cancel or
	 * confirm.
	 */
	private IntValue screenEvent;//标致筛选状态	
	private LayoutInflater inflater;// 更换界面使用

	private TextDialog tipDialog;

	/**
	 * The adapter is created over this same list instance, so clearing it or removing rows shows
	 * in the list after notifyDataSetChanged.
	 */
	List<ResumeBean> resumes = new ArrayList<ResumeBean>();

	private boolean inFilterMode = false;//标志是否是筛选模式，false时为列表模式

	/**
	 * Set only by setBatchMode; onItemClick opens the details screen while it is true and toggles
	 * the row's check while it is false.
	 */
	private boolean normalMode=true;
	/**
	 * Last page number requested: reset to 1 on reshow, raised by one after each online pull-up,
	 * and lowered by one when requestResumeList finds no network.
	 */
	int page=1;//请求页数
	/**
	 * True means the next tap on the all button checks every resume, false means it clears them;
	 * setBatchMode(false) puts it back to true.
	 */
	private boolean selectAll = true;//全选状态，用于全选按钮设置字体变化

	/**
	 * Changes the alpha of the whole activity window; each popup passes 0.5 to dim what lies
	 * behind it.
	 */
	void setWindowAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getActivity().getWindow().setAttributes(lp);
	}

	/**
	 * 简历列表
	 */
	private void initViews(View v) {
		// All lookups go through the fragment root v, and they must run before initListeners,
		// which dereferences these fields.
		pullToRefresh = (PullToRefreshListView) v.findViewById(R.id.resume_pullToRefresh);
		listView = pullToRefresh.getRefreshableView();	
		resumeListLayout = (RelativeLayout) v.findViewById(R.id.rl_resume_list);
		loadingLayout = (FrameLayout) v.findViewById(R.id.fl_loading);
		bottomOperateCancel = (LinearLayout)v.findViewById(R.id.bottom_operate_cancle);
		bottomPanel = (LinearLayout)v.findViewById(R.id.bottom_panel);
		allCancelButton = (Button)v.findViewById(R.id.bt_all_cancle);//全选按钮
		collectCancelButton = (Button)v.findViewById(R.id.bt_collect_cancle);

		filterText = (TextView) v.findViewById(R.id.tv_filter);
		// The filter entry starts hidden and is made visible again only by the bt_cancel and
		// bt_confirm branches of onClick.
		filterText.setVisibility(View.GONE);
		filterArrow = (ImageView) v.findViewById(R.id.iv_filter_arrow);
		filterArrow.setVisibility(View.GONE);
		filterLine=v.findViewById(R.id.filter_line);
		//筛选相关布局
		confirmButton = (Button) v.findViewById(R.id.bt_confirm);
		cancelButton = (Button) v.findViewById(R.id.bt_cancel);
		screenCondition = v.findViewById(R.id.screen_condition);//筛选条件跟布局
		expectCityLayout = (RelativeLayout) v.findViewById(R.id.resume_expect_city_layout);
		cityListPopupAnchor = v.findViewById(R.id.city_list_popupwindow);
		positionLayout = (RelativeLayout) v.findViewById(R.id.resume_position_layout);
		specialtyLayout = (RelativeLayout) v.findViewById(R.id.resume_specialty_layout);
		educationLayout = (RelativeLayout) v.findViewById(R.id.resume_education_layout);
		educationBackgroundLayout = (RelativeLayout) v.findViewById(R.id.resume_education_background_layout);
		jobTypeLayout = (RelativeLayout) v.findViewById(R.id.resume_jobtype_layout);
		workLayout = (RelativeLayout) v.findViewById(R.id.resume_work_layout);
		filterPositionText = (TextView) v.findViewById(R.id.tv_filter_position);
		filterEducationText = (TextView) v.findViewById(R.id.tv_filter_education);
		filterSalaryText = (TextView)v.findViewById(R.id.tv_filter_salary);
		filterMajorText = (TextView)v.findViewById(R.id.tv_filter_major);
		filterCityText = (TextView)v.findViewById(R.id.tv_filter_city);
		filterJobText = (TextView)v.findViewById(R.id.tv_filter_job);
		filterExperienceText = (TextView)v.findViewById(R.id.tv_filter_experience);
		resetButton = (Button)v.findViewById(R.id.reset_screen_button);
		// With PULL_FROM_END only a pull-up gesture triggers a refresh, which loads the next page;
		// onPullDownToRefresh is left empty.
		pullToRefresh.setMode(Mode.PULL_FROM_END);//加载下一页

	}

	/**
	 * 请求简历列表信息
	 */
	private void requestResumeList(String page) {		
		// Online, the page string goes into the request body; offline, no request is built and the
		// page counter is rolled back.
		hasNetwork = NetworkUtils.isNetworkAvailable(getActivity());
		if (hasNetwork) {
			// The uid comes from the first entry of the session user data, so a session with no
			// entries would fail here.
			String uid = UserSession.getUserInfo().getData().get(0).getUid();
			//请求网络	 简历查看列表
			Map<String, String> map = new HashMap<String, String>();	
			map.put("token", "YOUR_API_TOKEN");	
			map.put("type", "ent_resume_list");
			map.put("ent_user_id", uid);
			map.put("list_type", "2");
			// The page is sent as text, for example "2" for the second page, matching the string
			// callers pass in.
			map.put("page", page);
			JSONObject js = new JSONObject(map);

			// Constructing CollectResumeListRequest with this fragment, the JSON body and the page
			// string is the whole send step here; nothing else is called on it.
			CollectResumeListRequest jobListRequest = new CollectResumeListRequest(this,js,page);
		}else{
			//不显示加载动画
			loadingLayout.setVisibility(View.GONE);
			// Undoes the caller's page++ when the network drops between the two checks: page 1,
			// pull-up requests "2", this line makes page 0, and onPullUpToRefresh's increment
			// brings it back to 1.
			this.page--;
			Toast.makeText(getActivity(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}

	}
	/**
	 * 取消收藏请求
	 */
	private void requestCancelFavorites(String reId) {
		// reId is the id list joined by onClick, such as "12, 34"; the uid lookup is the same as
		// in requestResumeList.
		String uid = UserSession.getUserInfo().getData().get(0).getUid();
		//请求网络	 
		Map<String, String> map = new HashMap<String, String>();	
		map.put("token", "YOUR_API_TOKEN");	
		map.put("type", "ent_resume_favorites");
		map.put("ent_user_id", uid);
		map.put("resume_ids", reId);//以逗号分隔的简历id
		map.put("action_type", "2");
		JSONObject js = new JSONObject(map);
		// As with the list request, constructing FavoriteCancelRequest with the fragment and body
		// is the send step.
		FavoriteCancelRequest collectRequest = new FavoriteCancelRequest(this,js);

	}
	private void initListeners(){
		// Every listener is this fragment; the confirm texts inside popups get their listener when
		// each popup is built.
		pullToRefresh.setOnRefreshListener(this);
		filterText.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		allCancelButton.setOnClickListener(this);//全选
		collectCancelButton.setOnClickListener(this);//收藏取消

		expectCityLayout.setOnClickListener(this);//期望城市
		positionLayout.setOnClickListener(this);//职位
		specialtyLayout.setOnClickListener(this);//所学专业
		educationLayout.setOnClickListener(this);//学历
		educationBackgroundLayout.setOnClickListener(this);//工资
		jobTypeLayout.setOnClickListener(this);//职位类型
		workLayout.setOnClickListener(this);//工作经验
		resetButton.setOnClickListener(this);//重置

		listView.setOnItemClickListener(this);//列表条目监听

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		//上拉加载下一页请求
		int lastVisible = refreshView.getRefreshableView().getLastVisiblePosition();


		// Network is checked here and again inside requestResumeList; the loader is shown only
		// when online.
		hasNetwork = NetworkUtils.isNetworkAvailable(getActivity());
		if (hasNetwork) {
			loadingLayout.setVisibility(View.VISIBLE);
			// The next page is computed before the increment, so page 3 requests "4" and then page
			// becomes 4.
			requestResumeList((page+1)+"");
			page++;
		}else{
			Toast.makeText(getActivity(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}	

		//上拉加载
		new RefreshResumesTask(this).execute();

	}

	/***
	 * 城市三级联动部分
	 ***/
	private WheelView provinceWheel;
	/**
	 * Three linked wheels: a province change refills cities and districts, a city change refills
	 * districts, both through onChanged.
	 */
	private WheelView cityWheel;
	private WheelView districtWheel;
	private TextView cityChoice;
	PopupWindow cityPopup;

	/**
	 * 专业
	 * **/
	private TextView majorTitle;
	private TextView majorChoice;
	private WheelView majorCategoryWheel;
	private WheelView majorWheel;
	/**
	 * majorPopup and positionPopup are checked for null on the shared tv_choice_job tap to tell
	 * which two-level picker is being confirmed.
	 */
	PopupWindow majorPopup;

	/**
	 * 职位
	 * **/
	private WheelView positionCategoryWheel;
	private WheelView positionWheel;
	PopupWindow positionPopup;
	private TextView positionTitle;
	private TextView positionChoice;
	/**
	 * 学历
	 * **/
	private TextView educationTitle;
	private WheelView educationWheel;
	/**
	 * The single-column popups are set to null after confirm so the tv_choice_education branch can
	 * find the one that is open.
	 */
	PopupWindow educationPopup;
	private TextView educationChoice;
	//工资
	private TextView salaryTitle;
	private TextView salaryChoice;
	private WheelView salaryWheel;
	PopupWindow salaryPopup;
	//职位类型
	private TextView jobTypeTitle;
	private TextView jobTypeChoice;
	private WheelView jobTypeWheel;
	PopupWindow jobTypePopup;
	//工作经验
	private TextView experienceTitle;
	private TextView experienceChoice;
	private WheelView experienceWheel;
	PopupWindow experiencePopup;
	/**
	 * 城市
	 * **/
	private void showCityPopup(){
		// The layout is inflated with no parent; its size comes from the PopupWindow width and
		// height below.
		inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		View vPopupWindow_city = inflater.inflate(R.layout.fragment_receiver_screen_city, null);

		provinceWheel = (WheelView) vPopupWindow_city.findViewById(R.id.id_province);
		cityWheel = (WheelView) vPopupWindow_city.findViewById(R.id.id_city);
		districtWheel = (WheelView) vPopupWindow_city.findViewById(R.id.id_district);
		cityChoice = (TextView) vPopupWindow_city.findViewById(R.id.tv_choice_city);
		cityChoice.setOnClickListener(this);
		provinceWheel.setCyclic(false);
		cityWheel.setCyclic(false);
		districtWheel.setCyclic(false);

		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);
		// The province adapter must be set before updateCities, which reads provinceWheel's
		// current item.
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), provinceNames));

		// updateCities already ends with updateDistricts, so this second call refills districts
		// for the same city.
		updateCities();
		updateDistricts();

		// Full screen width, half the height less 32 dp: on a 1920 px tall screen where dpToPx(32)
		// gives 96, the popup is 960 - 96 = 864 px tall.
		cityPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight/2-DisplayUtils.dpToPx(32.0F),
				true);
		cityPopup.setAnimationStyle(R.style.AnimBottom);	

		cityPopup.setContentView(vPopupWindow_city);
		cityPopup.setFocusable(true);
		// A non-null background lets a focusable PopupWindow close on an outside touch.
		cityPopup.setBackgroundDrawable(new BitmapDrawable());
		// Shown at the bottom of the anchor's window with no offset;
		// CollectCityPopupDismissListener receives this fragment when the popup closes.
		cityPopup.showAtLocation(cityListPopupAnchor, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		cityPopup.setOnDismissListener(new CollectCityPopupDismissListener(this));

	}
	/**	 * 城市
	 * 更新第二级联动	 */
	private void updateCities() {
		// Reads the province index, stores selectedProvince, and looks up its cities; a province
		// without an entry gets a one-item array holding an empty string so the wheel still has an
		// item to show.
		int pCurrent = provinceWheel.getCurrentItem();
		selectedProvince = provinceNames[pCurrent];
		String[] cities = cityNamesByProvince.get(selectedProvince);
		if (cities == null) {
			cities = new String[] { "" };
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), cities));
		// The city wheel goes back to its first item so the district lookup below indexes a valid
		// city.
		cityWheel.setCurrentItem(0);
		updateDistricts();
	}
	/**城市
	 * 更新第三级联动	 */
	private void updateDistricts() {
		int pCurrent = cityWheel.getCurrentItem();
		// Reads the city array for selectedProvince again, so it depends on updateCities having
		// set selectedProvince first.
		selectedCity = cityNamesByProvince.get(selectedProvince)[pCurrent];
		String[] areas = areaNamesByCity.get(selectedCity);

		// Cities without an area list get a single empty district, mirroring the fallback in
		// updateCities.
		if (areas == null) {
			areas = new String[] { "" };
		}
		districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), areas));
		districtWheel.setCurrentItem(0);
	}
	/**
	 * 滑轮位置变化
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {

		// Branches on wheel identity; districtWheel, majorWheel, positionWheel and the
		// single-column wheels match none of these, and their positions are read only when
		// confirmed.
		if (wheel ==  provinceWheel) {
			updateCities();
		} else if (wheel == cityWheel) {
			updateDistricts();
		}else if (wheel == positionCategoryWheel) {
			updatePositions();
		}else if (wheel == majorCategoryWheel) {
			updateMajors();
		}
	}
	/**
	 * 职位类型
	 * **/
	private void showJobTypePopup() {
		// Popupwindow
		inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		// Reuses the single-column layout, so its confirm view has id tv_choice_education and is
		// handled by the shared branch in onClick.
		View vPopupWindow_job = inflater.inflate(R.layout.fragment_receiver_screen_education, null);

		jobTypeTitle = (TextView) vPopupWindow_job.findViewById(R.id.tv_title_name);
		jobTypeTitle.setText("选择职位类型");
		jobTypeChoice = (TextView) vPopupWindow_job.findViewById(R.id.tv_choice_education);
		jobTypeChoice.setOnClickListener(this);
		jobTypeWheel = (WheelView) vPopupWindow_job.findViewById(R.id.id_one_list);
		jobTypeWheel.setCyclic(false);
		// 添加滚动变化监听
		jobTypeWheel.addChangingListener(this);
		// On confirm, the wheel's current index is looked up in workTypeNames for the label text.
		jobTypeWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), workTypeNames));

		jobTypePopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				screenWidth, screenHeight/2-DisplayUtils.dpToPx(32.0F), true);
		jobTypePopup.setAnimationStyle(R.style.AnimBottom);	

		jobTypePopup.setContentView(vPopupWindow_job);
		jobTypePopup.setFocusable(true);
		jobTypePopup.setBackgroundDrawable(new BitmapDrawable());
		jobTypePopup.showAtLocation(cityListPopupAnchor, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		jobTypePopup.setOnDismissListener(new CollectJobTypePopupDismissListener(this));
	}
	/**
	 * 工作经验
	 * **/
	private void showExperiencePopup() {
		// Popupwindow
		inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		// Same single-column layout and shared confirm id as the job type popup, with
		// experienceNames as the list.
		View vPopupWindow_job = inflater.inflate(R.layout.fragment_receiver_screen_education, null);

		experienceTitle = (TextView) vPopupWindow_job.findViewById(R.id.tv_title_name);
		experienceTitle.setText("选择工作经验");
		experienceChoice = (TextView) vPopupWindow_job.findViewById(R.id.tv_choice_education);
		experienceChoice.setOnClickListener(this);
		experienceWheel = (WheelView) vPopupWindow_job.findViewById(R.id.id_one_list);

		experienceWheel.setCyclic(false);
		// 添加滚动变化监听
		experienceWheel.addChangingListener(this);
		experienceWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), experienceNames));

		experiencePopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				screenWidth, screenHeight/2-DisplayUtils.dpToPx(32.0F), true);
		experiencePopup.setAnimationStyle(R.style.AnimBottom);	

		experiencePopup.setContentView(vPopupWindow_job);
		experiencePopup.setFocusable(true);
		experiencePopup.setBackgroundDrawable(new BitmapDrawable());
		experiencePopup.showAtLocation(cityListPopupAnchor, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		experiencePopup.setOnDismissListener(new CollectExperiencePopupDismissListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only inflates; views are bound in onViewCreated, after the root view exists.
		return inflater.inflate(R.layout.fragment_receiver_resume_list, container, false);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// initViews must come first because initListeners uses the fields it fills.
		initViews(view);
		initListeners();

		//获取屏幕的高度
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Screen size is stored before any popup can be built, since every popup takes its width
		// and height from these fields.
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;

		// The adapter wraps resumes; page 1 is requested before the adapter is attached to the
		// list.
		adapter = new ReceiverResumeAdapter(getActivity(), resumes);

		requestResumeList("1");//请求初始化简历列表数据
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// On reshow the loader is shown, page goes back to 1 and the list is emptied; page 1 is
		// requested only if isVisible() is also true.
		if (!hidden) {
			loadingLayout.setVisibility(View.VISIBLE);
			page = 1;
			resumes.clear();
			if (isVisible()) {
				requestResumeList("1");
			}
			adapter.notifyDataSetChanged();
			//注册事件同步
			if (!inFilterMode) {
				IntValue cc = new IntValue(1);
				EventBusPoster.post(cc);
			}else{
				IntValue cc = new IntValue(2);
				EventBusPoster.post(cc);
			}	
		}
	}


	/**
	 * 切换列表模式与选择模式
	 */
	public void setBatchMode(boolean isBatch) {

		if (!isBatch) {
			// Leaving batch mode unchecks every resume and resets selectAll, so the next batch
			// session starts with nothing checked.
			normalMode = true;			
			for (ResumeBean resume : resumes) {
				resume.setChecked(false);
			}		
			selectAll = true;//改变状态为全选
			adapter.setBatchMode(false);
			// 底部面板此时不显示
			bottomOperateCancel.setVisibility(View.GONE);
		} else {
			// Entering batch mode keeps the check flags as they are and shows the bottom cancel
			// panel.
			normalMode = false;
			adapter.setBatchMode(true);
			// 底部面板此时显示
			bottomOperateCancel.setVisibility(View.VISIBLE);
		}		
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_filter:
			// Entering filter mode posts 2, hides the list, shows the confirm and cancel buttons
			// and the condition panel, and hides the filter entry.
			inFilterMode = true;
			screenEvent = new IntValue(2);
			EventBusPoster.post(screenEvent);

			resumeListLayout.setVisibility(View.GONE);//简历列表隐藏			
			pullToRefresh.setVisibility(View.GONE);
			confirmButton.setVisibility(View.VISIBLE);//确定按钮显示
			cancelButton.setVisibility(View.VISIBLE);
			screenCondition.setVisibility(View.VISIBLE);//筛选布局显示
			filterText.setVisibility(View.GONE);
			filterArrow.setVisibility(View.GONE);
			filterLine.setVisibility(View.GONE);
			break;
			//取消筛选 列表显示
		case R.id.bt_cancel:		
			// Cancel changes only mode and visibility; the filter labels keep whatever was chosen.
			screenEvent = new IntValue(1);
			EventBusPoster.post(screenEvent);
			inFilterMode = false;		
			resumeListLayout.setVisibility(View.VISIBLE);//简历列表显示
			filterText.setVisibility(View.VISIBLE);
			filterArrow.setVisibility(View.VISIBLE);
			filterLine.setVisibility(View.VISIBLE);
			pullToRefresh.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);//确定按钮隐藏
			cancelButton.setVisibility(View.GONE);
			screenCondition.setVisibility(View.GONE);//筛选布局隐藏	
			break;
			//全选取消				
		case R.id.bt_all_cancle:
			// Toggles between checking and clearing every resume, then flips selectAll for the
			// next tap.
			if (selectAll) {// 进行全选操作
				for(ResumeBean resume: resumes){
					resume.setChecked(true);
				}	
				selectAll = false; //取消全选
			} else {
				// 进行取消全选操作
				for(ResumeBean resume: resumes){					
					resume.setChecked(false);	
				}
				selectAll = true;
			}
			adapter.notifyDataSetChanged();
			break;

			//收藏取消操作
		case R.id.bt_collect_cancle:
			// The first pass only tests whether any resume is checked; with none checked the
			// branch does nothing.
			List<ResumeBean> select_resumes = new ArrayList<ResumeBean>();
			for(ResumeBean resume: resumes){
				if (resume.isChecked()) {
					select_resumes.add(resume);
				}
			}
			if (select_resumes.size()>0) {
				loadingLayout.setVisibility(View.VISIBLE);
				List<ResumeBean> result = new ArrayList<ResumeBean>();
				List<String> reIds = new ArrayList<String>();
				//取出选中的简历数据和id
				for(ResumeBean resume: resumes){
					if (resume.isChecked()) {
						result.add(resume);
						reIds.add(resume.getStu_resume_id()); 										
					}
				}				
				// The list's toString is "[12, 34]" for ids 12 and 34, and dropping the first and
				// last characters leaves "12, 34".
				String reId = reIds.toString().substring(1, reIds.toString().length()-1);
				requestCancelFavorites(reId);				
				//移除数据
				for(ResumeBean resume: result){
					resumes.remove(resume);
				}
				adapter.notifyDataSetChanged();
			}
			break;
			//***********************筛选部分********************************

			//确定
		case R.id.bt_confirm:
			// Confirm does what cancel does except that resumeListLayout visibility is left as is;
			// the filter labels are not read here.
			screenEvent = new IntValue(1);		
			EventBusPoster.post(screenEvent);
			inFilterMode = false;	
			filterText.setVisibility(View.VISIBLE);
			filterArrow.setVisibility(View.VISIBLE);
			filterLine.setVisibility(View.VISIBLE);
			pullToRefresh.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);//确定按钮隐藏
			cancelButton.setVisibility(View.GONE);
			screenCondition.setVisibility(View.GONE);//隐藏筛选布局
			break;

			// 筛选布局点击监听
		case R.id.resume_expect_city_layout: //期望城市
			showCityPopup();
			break;

		case R.id.tv_choice_city:	//城市确定
			cityPopup.dismiss();
			// The district part is empty when the city has no area list, giving text like
			// province/city/ with nothing after the last slash.
			String[] districts = areaNamesByCity.get(selectedCity);
			filterCityText.setText(selectedProvince+"/"+selectedCity+"/"+(districts == null ? "" : districts[districtWheel.getCurrentItem()]));
			break;

		case R.id.resume_position_layout:
			showPositionPopup();			
			break;	

		case R.id.resume_education_layout:	
			showEducationPopup();
			break;
		case R.id.resume_education_background_layout:
			showSalaryPopup();
			break;
		case R.id.resume_specialty_layout:
			showMajorPopup();
			break;
		case R.id.resume_jobtype_layout:
			showJobTypePopup();	
			break;
		case R.id.resume_work_layout:
			showExperiencePopup();		
			break;

		// Checks the major picker first; majorPopup is set to null, positionPopup is not. With no
		// break, control continues into the single-column branch below.
		case R.id.tv_choice_job:
			if(majorPopup!=null){
				majorPopup.dismiss();//专业
				String[] majors = majorMap.get(currentMajorCategory);
				// A category without a major list gets an empty second part after the slash.
				filterMajorText.setText(currentMajorCategory+"/"+(majors == null ? "" : majors[majorWheel.getCurrentItem()]));
				majorPopup=null;
			}else if(positionPopup!=null){
				positionPopup.dismiss();//职位 
				String[] positions = subJobNamesByJobName.get(selectedJobCategory);
				filterPositionText.setText(selectedJobCategory+"/"+(positions == null ? "" : positions[positionWheel.getCurrentItem()]));
			}
			// 不中断，继续执行单列弹窗的确认逻辑
		case R.id.tv_choice_education:
			// The open single-column picker is the first non-null one in the order education,
			// salary, job type, experience; each is set to null after its label is updated.
			if (educationPopup!=null) {
				educationPopup.dismiss();
				filterEducationText.setText(educationNames[educationWheel.getCurrentItem()]);
				educationPopup=null;
			}else if (salaryPopup!=null) {
				salaryPopup.dismiss();
				filterSalaryText.setText(salaryNames[salaryWheel.getCurrentItem()]);
				salaryPopup=null;
			}else if(jobTypePopup!=null){
				jobTypePopup.dismiss();
				filterJobText.setText(workTypeNames[jobTypeWheel.getCurrentItem()]);
				jobTypePopup=null;
			} else if (experiencePopup!=null) {
				experiencePopup.dismiss();
				filterExperienceText.setText(experienceNames[experienceWheel.getCurrentItem()]);
				experiencePopup=null;
			}

			break;

			//重置监听
		case R.id.reset_screen_button:		
			// Resets every filter label to its default text; no request is made.
			this.filterCityText.setText("省/市/区(县)");//期望城市
			this.filterEducationText.setText("不限");//学历
			this.filterMajorText.setText("不限");//专业
			this.filterPositionText.setText("不限");//职位
			this.filterSalaryText.setText("面议");//工资
			this.filterExperienceText.setText("不限");//工作经验
			this.filterJobText.setText("全职");//职位类型
			break;

		default:
			break;
		}
	}

	/**	 * 工资	 */
	private void showSalaryPopup() {
		// Popupwindow
		inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		View vPopupWindow_job = inflater.inflate(R.layout.fragment_receiver_screen_education, null);

		salaryTitle = (TextView) vPopupWindow_job.findViewById(R.id.tv_title_name);
		salaryTitle.setText("选择工资");
		// Salary uses the single-column layout, so its confirm tap reaches the tv_choice_education
		// branch of onClick.
		salaryWheel = (WheelView) vPopupWindow_job.findViewById(R.id.id_one_list);
		salaryChoice = (TextView) vPopupWindow_job.findViewById(R.id.tv_choice_education);
		salaryChoice.setOnClickListener(this);
		salaryWheel.setCyclic(false);
		// 添加滚动变化监听
		salaryWheel.addChangingListener(this);
		// salaryNames supplies the rows, and onClick reads salaryNames at the wheel's index on
		// confirm.
		salaryWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), salaryNames));

		salaryPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				screenWidth, screenHeight/2-DisplayUtils.dpToPx(32.0F), true);
		salaryPopup.setAnimationStyle(R.style.AnimBottom);	

		salaryPopup.setContentView(vPopupWindow_job);
		salaryPopup.setFocusable(true);
		salaryPopup.setBackgroundDrawable(new BitmapDrawable());
		salaryPopup.showAtLocation(cityListPopupAnchor, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		salaryPopup.setOnDismissListener(new CollectSalaryPopupDismissListener(this));

	}

	/**	 * 学历	 */
	private void showEducationPopup() {
		// Popupwindow
		inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		View vPopupWindow_job = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		educationTitle = (TextView) vPopupWindow_job.findViewById(R.id.tv_title_name);
		// Education picker, filled from educationNames and confirmed through the shared
		// tv_choice_education branch.
		educationWheel = (WheelView) vPopupWindow_job.findViewById(R.id.id_one_list);
		educationChoice = (TextView) vPopupWindow_job.findViewById(R.id.tv_choice_education);
		educationTitle.setText("选择学历");
		educationChoice.setOnClickListener(this);
		educationWheel.setCyclic(false);
		// 添加滚动变化监听
		educationWheel.addChangingListener(this);
		educationWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), educationNames));

		educationPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				screenWidth, screenHeight/2-DisplayUtils.dpToPx(32.0F), true);
		educationPopup.setAnimationStyle(R.style.AnimBottom);	

		educationPopup.setContentView(vPopupWindow_job);
		educationPopup.setFocusable(true);
		educationPopup.setBackgroundDrawable(new BitmapDrawable());
		educationPopup.showAtLocation(cityListPopupAnchor, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		educationPopup.setOnDismissListener(new CollectEducationPopupDismissListener(this));
	}



	/**
	 * 所学专业
	 * **/
	private void showMajorPopup() {
		// Popupwindow
		inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		// The two-column layout puts its confirm on tv_choice_job, which onClick shares with the
		// position picker.
		View vPopupWindow_job = inflater.inflate(R.layout.fragment_receiver_screen_job, null);

		majorTitle = (TextView) vPopupWindow_job.findViewById(R.id.tv_title_name);
		majorTitle.setText("选择专业");
		majorChoice = (TextView) vPopupWindow_job.findViewById(R.id.tv_choice_job);
		majorChoice.setOnClickListener(this);
		majorCategoryWheel = (WheelView) vPopupWindow_job.findViewById(R.id.id_one_list);
		majorWheel = (WheelView) vPopupWindow_job.findViewById(R.id.id_two_list);
		majorCategoryWheel.setCyclic(false);
		majorWheel.setCyclic(false);
		// 添加滚动变化监听
		majorCategoryWheel.addChangingListener(this);
		// Changes on majorWheel match no branch in onChanged; only the category wheel refills the
		// second column.
		majorWheel.addChangingListener(this);
		majorCategoryWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), majorCategoryNames));
		// Must follow the category adapter, because updateMajors reads majorCategoryWheel's
		// current item.
		updateMajors();
		majorPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				screenWidth, screenHeight/2-DisplayUtils.dpToPx(32.0F), true);
		majorPopup.setAnimationStyle(R.style.AnimBottom);	

		majorPopup.setContentView(vPopupWindow_job);
		majorPopup.setFocusable(true);
		majorPopup.setBackgroundDrawable(new BitmapDrawable());
		majorPopup.showAtLocation(cityListPopupAnchor, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		majorPopup.setOnDismissListener(new CollectMajorPopupDismissListener(this));
	}


	/**
	 * 专业二级
	 * 更新专业列表第二级联动
	 */
	private void updateMajors() {
		// Stores the chosen category in currentMajorCategory, looks up its majors with the same
		// empty-string fallback, and resets the second wheel to its first item.
		int pCurrent = majorCategoryWheel.getCurrentItem();
		currentMajorCategory = majorCategoryNames[pCurrent];
		String[] cities = majorMap.get(currentMajorCategory);
		if (cities == null) {
			cities = new String[] { "" };
		}
		majorWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), cities));
		majorWheel.setCurrentItem(0);
	}


	/**
	 * 职位二级
	 */
	// 更新第二级联动
	private void updatePositions() {
		// Stores the chosen category in selectedJobCategory, which the tv_choice_job confirm reads
		// to build the position label.
		int pCurrent = positionCategoryWheel.getCurrentItem();
		selectedJobCategory = jobCategoryNames[pCurrent];
		String[] cities = subJobNamesByJobName.get(selectedJobCategory);
		if (cities == null) {
			cities = new String[] { "" };
		}
		positionWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), cities));
		positionWheel.setCurrentItem(0);
	}

	/**
	 * 职位
	 **/
	private void showPositionPopup() {
		// Popupwindow
		inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		View vPopupWindow_job = inflater.inflate(R.layout.fragment_receiver_screen_job, null);
		positionCategoryWheel = (WheelView) vPopupWindow_job.findViewById(R.id.id_one_list);
		positionWheel = (WheelView) vPopupWindow_job.findViewById(R.id.id_two_list);
		positionTitle = (TextView) vPopupWindow_job.findViewById(R.id.tv_title_name);
		positionTitle.setText("选择职位");
		positionChoice = (TextView) vPopupWindow_job.findViewById(R.id.tv_choice_job);
		positionChoice.setOnClickListener(this);
		positionCategoryWheel.setCyclic(false);
		positionWheel.setCyclic(false);
		positionCategoryWheel.addChangingListener(this);
		positionWheel.addChangingListener(this);
		positionCategoryWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), jobCategoryNames));
		// Fills the second column for the category at the wheel's current item before the popup is
		// shown.
		updatePositions();

		positionPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				screenWidth, screenHeight/2-DisplayUtils.dpToPx(32.0F), true);
		positionPopup.setAnimationStyle(R.style.AnimBottom);	

		positionPopup.setContentView(vPopupWindow_job);
		positionPopup.setFocusable(true);
		positionPopup.setBackgroundDrawable(new BitmapDrawable());
		positionPopup.showAtLocation(cityListPopupAnchor, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		positionPopup.setOnDismissListener(new CollectPositionPopupDismissListener(this));
	}
	//简历条目点击监听	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		//未通过企业审核用户
		if (!"0".equals(UserSession.getUserInfo().getData().get(0).getStatus())) {
			// Any status other than "0" blocks the click with a tip dialog; because the field is
			// set to null right after show, each blocked tap builds a new dialog.
			if (tipDialog == null) {
				tipDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("您还没有通过企业审核，请到个人中心提交企业资料！")
						.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT)).setDismissListener(new DialogDismissListener(this))
						.build();
			}
			tipDialog.show();
			tipDialog = null;
			return;
		}		

		//非批处理模式，点击跳转详情页
		if (normalMode) {	
			// Subtracts one from the list position to index resumes, so position 1 maps to
			// resumes[0]; this assumes one header row before the data.
			String stu_resume_id = resumes.get(position-1).getStu_resume_id();	
			String ent_job_id = resumes.get(position-1).getEnt_job_id();
			Intent intent = new Intent(getActivity(), ResumeDetailsActivity.class);
			intent.putExtra("rid", stu_resume_id);
			intent.putExtra("jid", ent_job_id);
			startActivity(intent);
		} else {
			// 否则点击事件为选中或非选中条目
			ResumeBean data = (ResumeBean) adapter.getItem(position-1);//数据view

			// In batch mode the adapter item at the same shifted index is toggled.
			if (data != null) {
				boolean isChecked = data.getChecked();
				// Flips the flag and sets the row's checkbox directly, so the row updates without
				// notifyDataSetChanged.
				isChecked = isChecked ? false : true;
				data.setChecked(isChecked);//改变状态
				CheckBox cb = (CheckBox) view.findViewById(R.id.cb_batch_operation);					
				cb.setChecked(isChecked);

			}
		}
	}

}
