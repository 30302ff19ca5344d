/*
 * Presents a resume search screen that switches between a filter panel and a result list that
 * pages when pulled up. Each filter row opens a bottom popup with one or two wheels filled from
 * arrays in the superclass. Confirming a popup stores a request value in a field and shows the
 * chosen label. The confirm button clears the list and asks for page 1, and each pull-up asks for
 * the next page; both build the parameters from the stored filter fields. SearchResumeListRequest
 * parses the reply and posts it to SearchResumeListHandler, which appends it to resumes and
 * rebuilds the adapter. Tapping a result opens its details only for users whose status is "0".
 */
package com.obronex.easytowards.ui.resume;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.CityJobPickerFragment;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;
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

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

/**
 * The fragment itself is the click, item-click, pull-refresh and wheel-change listener, so each
 * callback dispatches on view id or wheel identity.
 */
public class SearchResumeListFragment extends CityJobPickerFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
		PullToRefreshBase.OnRefreshListener2<ListView>, OnWheelChangedListener {

	PullToRefreshListView		refreshListView;

	ListView					listView;

	/**
	 * Results gathered across pages. Confirm clears it, SearchResumeListHandler appends to it, and
	 * onItemClick indexes it by list position minus one.
	 */
	List<ResumeBean>			resumes	= new ArrayList<ResumeBean>();

	FrameLayout					loadingLayout;

	/**
	 * Rebuilt by the handler around resumes for each delivered page; SearchResumeListRequest
	 * notifies it when a query returns nothing.
	 */
	ReceiverResumeAdapter		adapter;

	private LinearLayout		filterLayout;

	private View				screenCondition;

	private View				filterLine;

	private Button				confirmButton;

	private Button				cancelButton;

	/**
	 * Display size in pixels, read in onViewCreated. Every popup is screenWidth wide and half of
	 * screenHeight minus 32dp tall.
	 */
	private int					screenHeight;

	private int					screenWidth;

	/**
	 * Anchor passed to showAtLocation, so each popup is pinned to the bottom of this view's
	 * window.
	 */
	private View				anchorView;

	private RelativeLayout		positionLayout;

	private RelativeLayout		educationLayout;

	/**
	 * Value sent as internships. It is recomputed from experienceIndex at each request when that
	 * index is set, otherwise it keeps its old value, which a reset sets to null.
	 */
	private String				internships;

	private TextView			experienceTitle;

	private TextView			experienceChoice;

	private WheelView			experienceWheel;

	/**
	 * The popup fields also act as state: the shared confirm handler in onClick decides which
	 * popup to apply by which of these fields is non-null.
	 */
	PopupWindow					experiencePopup;

	private TextView			jobTypeTitle;

	private TextView			jobTypeChoice;

	private WheelView			jobTypeWheel;

	PopupWindow					jobTypePopup;

	private TextView			specialtyTitle;

	private TextView			specialtyChoice;

	/**
	 * Two-level major picker: jobWheel holds the categories and jobSubWheel holds the majors of
	 * the current category, taken from majorMap.
	 */
	private WheelView			jobWheel;

	private WheelView			jobSubWheel;

	PopupWindow					specialtyPopup;

	private TextView			salaryTitle;

	private TextView			salaryChoice;

	private WheelView			salaryWheel;

	PopupWindow					salaryPopup;

	private TextView			cityTitle;

	private TextView			cityChoice;

	private WheelView			cityWheel;

	PopupWindow					cityPopup;

	private TextView			degreeTitle;

	private WheelView			degreeWheel;

	PopupWindow					degreePopup;

	private TextView			degreeChoice;

	private TextView			educationText;

	private RelativeLayout		educationBackgroundLayout;

	private TextView			salaryText;

	private RelativeLayout		specialtyLayout;

	private TextView			majorText;

	private RelativeLayout		jobTypeLayout;

	private TextView			jobText;

	private RelativeLayout		expectCityLayout;

	private TextView			cityText;

	private RelativeLayout		workLayout;

	private TextView			experienceText;

	/**
	 * Last parsed reply, set by SearchResumeListRequest; its data list is what the handler
	 * receives as fetchedResumes.
	 */
	Commonbean<List<ResumeBean>>	resumeResult;

	List<ResumeBean>			fetchedResumes;

	private Button				resetButton;

	private LayoutInflater		inflater;

	/**
	 * Filter values sent with every request. Null means the filter was never chosen or was reset,
	 * and each value is put into the parameter map as it stands.
	 */
	private String				certificateType;

	private String				salaryMin;

	private String				salaryMax;

	private String				majorId;

	private String				employmentType;

	private String				cityId;

	private String				extraFilter;

	/**
	 * Wheel index of the chosen experience as text, e.g. "2" for the third row; it is turned into
	 * internships only when a request is built.
	 */
	private String				experienceIndex;

	/**
	 * Last requested page, starting at 1. It is advanced before a pull-up request and stepped back
	 * by SearchResumeListRequest.onError.
	 */
	int							pageNumber	= 1;

	/**
	 * Created without a looper argument, so it is bound to the looper of the thread that
	 * constructs the fragment; the request's page results are applied there.
	 */
	Handler						handler		= new SearchResumeListHandler(this);

	/**
	 * Notice shown when the user's status blocks opening a resume.
	 */
	private TextDialog			dialog;

	/**
	 * Finds every view and sets the starting state. The filter panel and its confirm and cancel
	 * buttons are shown, while the result list and the loading overlay are hidden, so nothing is
	 * requested until confirm is pressed.
	 */
	private void bindViews(View view) {
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.resume_pullToRefresh);
		listView = refreshListView.getRefreshableView();
		// Only pulling from the end is enabled, so onPullUpToRefresh fires and onPullDownToRefresh
		// is never needed.
		refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		loadingLayout = (FrameLayout) view.findViewById(R.id.fl_loading);
		filterLayout = (LinearLayout) view.findViewById(R.id.ll_filter);
		screenCondition = view.findViewById(R.id.screen_condition);
		filterLine = view.findViewById(R.id.filter_line);
		confirmButton = (Button) view.findViewById(R.id.bt_confirm);
		cancelButton = (Button) view.findViewById(R.id.bt_cancel);
		positionLayout = (RelativeLayout) view.findViewById(R.id.resume_position_layout);
		// The position filter row is hidden and is given no listener in bindListeners.
		positionLayout.setVisibility(View.GONE);
		educationLayout = (RelativeLayout) view.findViewById(R.id.resume_education_layout);
		anchorView = view.findViewById(R.id.city_list_popupwindow);
		educationText = (TextView) view.findViewById(R.id.tv_filter_education);
		educationBackgroundLayout = (RelativeLayout) view.findViewById(R.id.resume_education_background_layout);
		salaryText = (TextView) view.findViewById(R.id.tv_filter_salary);
		specialtyLayout = (RelativeLayout) view.findViewById(R.id.resume_specialty_layout);
		majorText = (TextView) view.findViewById(R.id.tv_filter_major);
		jobTypeLayout = (RelativeLayout) view.findViewById(R.id.resume_jobtype_layout);
		jobText = (TextView) view.findViewById(R.id.tv_filter_job);
		expectCityLayout = (RelativeLayout) view.findViewById(R.id.resume_expect_city_layout);
		cityText = (TextView) view.findViewById(R.id.tv_filter_city);
		workLayout = (RelativeLayout) view.findViewById(R.id.resume_work_layout);
		experienceText = (TextView) view.findViewById(R.id.tv_filter_experience);
		resetButton = (Button) view.findViewById(R.id.reset_screen_button);
		loadingLayout.setVisibility(View.GONE);
		refreshListView.setVisibility(View.GONE);
		screenCondition.setVisibility(View.VISIBLE);
		confirmButton.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Builds the search parameters from the current filter fields plus the given page, sent as
	 * text such as "3". It wraps them in a JSONObject and creates a SearchResumeListRequest, whose
	 * onSuccess and onError act on this fragment.
	 */
	private void requestResumes(String pageNumber2) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", "YOUR_API_TOKEN");
		params.put("type", "ent_resume_search_list");
		params.put("page", pageNumber2);
		params.put("certificate_type", certificateType);
		params.put("salary_min", salaryMin);
		params.put("salary_max", salaryMax);
		params.put("major_id", majorId);
		params.put("employment_type", employmentType);
		params.put("city_id_1", cityId);
		// experienceIndex is mapped through the superclass helper here; when it is null,
		// internships keeps whatever it already held.
		if (experienceIndex != null) {
			internships = internships(experienceIndex);
		}
		params.put("internships", internships);
		
		JSONObject req = new JSONObject(params);
		
		new SearchResumeListRequest(this, req);
	}

	/**
	 * Registers this fragment on every filter row and button. The popup confirm texts get their
	 * listener in the popup builders instead, because those views exist only once a popup is
	 * inflated.
	 */
	private void bindListeners() {
		refreshListView.setOnRefreshListener(this);
		filterLayout.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		educationLayout.setOnClickListener(this);
		educationBackgroundLayout.setOnClickListener(this);
		specialtyLayout.setOnClickListener(this);
		jobTypeLayout.setOnClickListener(this);
		expectCityLayout.setOnClickListener(this);
		workLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	/**
	 * Switches from the filter panel to the result list. Cancel calls it, and so do the request
	 * and the handler when a reply arrives.
	 */
	final void showResultList() {
		screenCondition.setVisibility(View.GONE);
		refreshListView.setVisibility(View.VISIBLE);
		filterLayout.setVisibility(View.VISIBLE);
		filterLine.setVisibility(View.VISIBLE);
		confirmButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);
	}

	/**
	 * Inflates the shared single-wheel layout, fills the wheel from experienceNames and opens it
	 * as a focusable bottom popup. Height example: with screenHeight 1920 and dpToPx(32) returning
	 * 96, the popup is 1920/2 - 96 = 864 pixels tall.
	 */
	private void showExperiencePopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		experienceTitle = (TextView) contentView.findViewById(R.id.tv_title_name);
		experienceTitle.setText("选择工作经验");
		experienceChoice = (TextView) contentView.findViewById(R.id.tv_choice_education);
		experienceChoice.setOnClickListener(this);
		experienceWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		experienceWheel.setCyclic(false);
		experienceWheel.addChangingListener(this);
		experienceWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), experienceNames));
		experiencePopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth,
				screenHeight / 2 - DisplayUtils.dpToPx(32.0F), true);
		experiencePopup.setAnimationStyle(R.style.AnimBottom);
		experiencePopup.setContentView(contentView);
		experiencePopup.setFocusable(true);
		// A background drawable is set so that touches outside the popup can dismiss it.
		experiencePopup.setBackgroundDrawable(new BitmapDrawable());
		experiencePopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		// Dims the activity window to half alpha while the popup is open; the dismiss listener is
		// handed this fragment.
		setWindowAlpha(0.5f);
		experiencePopup.setOnDismissListener(new SearchExperiencePopupDismissListener(this));
	}

	/**
	 * Same single-wheel popup as for experience, filled from workTypeNames; its confirm stores the
	 * wheel index itself as employmentType.
	 */
	private void showJobTypePopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		jobTypeTitle = (TextView) contentView.findViewById(R.id.tv_title_name);
		jobTypeTitle.setText("选择职位类型");
		jobTypeChoice = (TextView) contentView.findViewById(R.id.tv_choice_education);
		jobTypeChoice.setOnClickListener(this);
		jobTypeWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		jobTypeWheel.setCyclic(false);
		jobTypeWheel.addChangingListener(this);
		jobTypeWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), workTypeNames));
		jobTypePopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth,
				screenHeight / 2 - DisplayUtils.dpToPx(32.0F), true);
		jobTypePopup.setAnimationStyle(R.style.AnimBottom);
		jobTypePopup.setContentView(contentView);
		jobTypePopup.setFocusable(true);
		jobTypePopup.setBackgroundDrawable(new BitmapDrawable());
		jobTypePopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		jobTypePopup.setOnDismissListener(new SearchJobTypePopupDismissListener(this));
	}

	/**
	 * Uses the two-wheel layout. Both wheels report changes to onChanged, which refills the sub
	 * wheel whenever the category wheel moves.
	 */
	private void showSpecialtyPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.fragment_receiver_screen_job, null);
		specialtyTitle = (TextView) contentView.findViewById(R.id.tv_title_name);
		specialtyTitle.setText("选择专业");
		specialtyChoice = (TextView) contentView.findViewById(R.id.tv_choice_job);
		specialtyChoice.setOnClickListener(this);
		jobWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		jobSubWheel = (WheelView) contentView.findViewById(R.id.id_two_list);
		jobWheel.setCyclic(false);
		jobSubWheel.setCyclic(false);
		jobWheel.addChangingListener(this);
		jobSubWheel.addChangingListener(this);
		jobWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), majorCategoryNames));
		// Fills the sub wheel for the starting category before the popup is shown, so the second
		// column has rows when it opens.
		updateSubJobWheel();
		specialtyPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth,
				screenHeight / 2 - DisplayUtils.dpToPx(32.0F), true);
		specialtyPopup.setAnimationStyle(R.style.AnimBottom);
		specialtyPopup.setContentView(contentView);
		specialtyPopup.setFocusable(true);
		specialtyPopup.setBackgroundDrawable(new BitmapDrawable());
		specialtyPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		specialtyPopup.setOnDismissListener(new SearchSpecialtyPopupDismissListener(this));
	}

	/**
	 * Looks up the majors of the selected category in majorMap and stores that category in
	 * currentMajorCategory, where the confirm handler reads it.
	 */
	private void updateSubJobWheel() {
		int currentItem = jobWheel.getCurrentItem();
		currentMajorCategory = majorCategoryNames[currentItem];
		String[] strings = majorMap.get(currentMajorCategory);
		// A category with no entry gets one blank row, so the sub wheel still has a row 0 to
		// select.
		if (strings == null) {
			strings = new String[] { "" };
		}
		jobSubWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), strings));
		// Goes back to the first major, because the old index may be past the end of the new
		// category's list.
		jobSubWheel.setCurrentItem(0);
	}

	/**
	 * Fills the wheel from salaryNames; on confirm, salaryRange splits the chosen row into
	 * salaryMin and salaryMax.
	 */
	private void showSalaryPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		salaryTitle = (TextView) contentView.findViewById(R.id.tv_title_name);
		salaryTitle.setText("选择工资");
		salaryChoice = (TextView) contentView.findViewById(R.id.tv_choice_education);
		salaryChoice.setOnClickListener(this);
		salaryWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		salaryWheel.setCyclic(false);
		salaryWheel.addChangingListener(this);
		salaryWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), salaryNames));
		salaryPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth,
				screenHeight / 2 - DisplayUtils.dpToPx(32.0F), true);
		salaryPopup.setAnimationStyle(R.style.AnimBottom);
		salaryPopup.setContentView(contentView);
		salaryPopup.setFocusable(true);
		salaryPopup.setBackgroundDrawable(new BitmapDrawable());
		salaryPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		salaryPopup.setOnDismissListener(new SearchSalaryPopupDismissListener(this));
	}

	/**
	 * Fills the wheel from provinceNames; on confirm, the id and the name are read from provinces
	 * at the same index, so the two lists must line up.
	 */
	private void showCityPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		cityTitle = (TextView) contentView.findViewById(R.id.tv_title_name);
		cityTitle.setText("选择城市");
		cityChoice = (TextView) contentView.findViewById(R.id.tv_choice_education);
		cityChoice.setOnClickListener(this);
		cityWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		cityWheel.setCyclic(false);
		cityWheel.addChangingListener(this);
		cityWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), provinceNames));
		cityPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth,
				screenHeight / 2 - DisplayUtils.dpToPx(32.0F), true);
		cityPopup.setAnimationStyle(R.style.AnimBottom);
		cityPopup.setContentView(contentView);
		cityPopup.setFocusable(true);
		cityPopup.setBackgroundDrawable(new BitmapDrawable());
		cityPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		cityPopup.setOnDismissListener(new SearchCityPopupDismissListener(this));
	}

	/**
	 * Unlike the other single-wheel popups, this wheel gets no changing listener; its index is
	 * read only on confirm, through degreeId.
	 */
	private void showDegreePopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		degreeTitle = (TextView) contentView.findViewById(R.id.tv_title_name);
		degreeWheel = (WheelView) contentView.findViewById(R.id.id_one_list);
		degreeChoice = (TextView) contentView.findViewById(R.id.tv_choice_education);
		degreeTitle.setText("选择学历");
		degreeChoice.setOnClickListener(this);
		degreeWheel.setCyclic(false);
		degreeWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), educationNames));
		degreePopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth,
				screenHeight / 2 - DisplayUtils.dpToPx(32.0F), true);
		degreePopup.setAnimationStyle(R.style.AnimBottom);
		degreePopup.setContentView(contentView);
		degreePopup.setFocusable(true);
		degreePopup.setBackgroundDrawable(new BitmapDrawable());
		degreePopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		degreePopup.setOnDismissListener(new SearchDegreePopupDismissListener(this));
	}

	/**
	 * Empty because the list only allows pulling from the end.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
	}

	/**
	 * Shared by every wheel that registers this fragment; only the category wheel needs a
	 * reaction.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == jobWheel) {
			updateSubJobWheel();
		}
	}

	/**
	 * Loads the next page when a network is available. pageNumber is advanced first so the request
	 * carries it, e.g. going from 2 to 3.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			loadingLayout.setVisibility(View.VISIBLE);
			pageNumber++;
			requestResumes(pageNumber + "");
		} else {
			Toast.makeText(EasyTowardsApp.getInstance(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}
		// ResumeRefreshTask is started whether or not a request was sent.
		new ResumeRefreshTask(this).execute();
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id. The popup confirm ids are shared between popups, so their
		// branches check the popup fields to see which one is open.
		switch (v.getId()) {
		case R.id.bt_cancel:
			showResultList();
			break;

		// Returns to the filter panel; the filter bar is made INVISIBLE rather than GONE, so its
		// space stays reserved.
		case R.id.ll_filter:
			screenCondition.setVisibility(View.VISIBLE);
			refreshListView.setVisibility(View.GONE);
			filterLayout.setVisibility(View.INVISIBLE);
			filterLine.setVisibility(View.INVISIBLE);
			confirmButton.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.VISIBLE);
			break;

		// Starts a new search. The old results are cleared before page 1 is requested because the
		// handler appends instead of replacing, and pageNumber goes back to 1 for later pull-ups.
		case R.id.bt_confirm:
			loadingLayout.setVisibility(View.VISIBLE);
			resumes.clear();
			requestResumes("1");
			pageNumber = 1;
			break;

		// The single-wheel popups share this confirm id. The branch taken is the first non-null
		// popup field in the order degree, salary, job type, experience, city; each branch stores
		// the request value and shows the chosen label.
		case R.id.tv_choice_education:
			if (degreePopup != null) {
				degreePopup.dismiss();
				// degreeId maps the wheel index to the value sent as certificate_type; the popup
				// field is then set to null.
				certificateType = degreeId(degreeWheel.getCurrentItem());
				educationText.setText(educationNames[degreeWheel.getCurrentItem()]);
				degreePopup = null;
			} else if (salaryPopup != null) {
				// salaryRange returns a two-element array: index 0 is the minimum and index 1 is
				// the maximum.
				String[] split = salaryRange(salaryWheel.getCurrentItem());
				salaryMin = split[0];
				salaryMax = split[1];
				salaryPopup.dismiss();
				salaryText.setText(salaryNames[salaryWheel.getCurrentItem()]);
			} else if (jobTypePopup != null) {
				jobTypePopup.dismiss();
				// The raw wheel index becomes the request value, e.g. the second row sends "1".
				employmentType = jobTypeWheel.getCurrentItem() + "";
				jobText.setText(workTypeNames[jobTypeWheel.getCurrentItem()]);
			} else if (experiencePopup != null) {
				experiencePopup.dismiss();
				experienceIndex = experienceWheel.getCurrentItem() + "";
				experienceText.setText(experienceNames[experienceWheel.getCurrentItem()]);
			} else if (cityPopup != null) {
				cityPopup.dismiss();
				// The id and the label both come from the same index in provinces.
				cityId = provinces.get(cityWheel.getCurrentItem()).getId();
				cityText.setText(provinces.get(cityWheel.getCurrentItem()).getName());
			}
			break;

		case R.id.tv_choice_job:
			if (specialtyPopup != null) {
				specialtyPopup.dismiss();
				// The major id is derived from both wheel indexes. The label joins category and
				// major with a slash, except for the one category checked below, which is shown on
				// its own.
				majorId = majorId(jobWheel.getCurrentItem(), jobSubWheel.getCurrentItem());
				if ("其他".equals(currentMajorCategory)) {
					majorText.setText(currentMajorCategory);
				} else {
					majorText.setText(currentMajorCategory + "/"
							+ majorMap.get(currentMajorCategory)[jobSubWheel.getCurrentItem()]);
				}
				specialtyPopup = null;
			}
			break;

		case R.id.resume_education_layout:
			showDegreePopup();
			break;

		case R.id.resume_education_background_layout:
			showSalaryPopup();
			break;

		case R.id.resume_specialty_layout:
			showSpecialtyPopup();
			break;

		case R.id.resume_jobtype_layout:
			showJobTypePopup();
			break;

		case R.id.resume_expect_city_layout:
			showCityPopup();
			break;

		case R.id.resume_work_layout:
			showExperiencePopup();
			break;

		// Resets every label and sets all filter fields to null, including extraFilter and
		// internships; no request is sent here.
		case R.id.reset_screen_button:
			educationText.setText("不限");
			salaryText.setText("不限");
			majorText.setText("不限");
			jobText.setText("不限");
			cityText.setText("省");
			experienceText.setText("不限");
			certificateType = null;
			salaryMin = null;
			salaryMax = null;
			majorId = null;
			employmentType = null;
			cityId = null;
			extraFilter = null;
			experienceIndex = null;
			internships = null;
			break;

		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only inflates the layout; view lookup and listeners wait for onViewCreated.
		return inflater.inflate(R.layout.fragment_receiver_resume_list, container, false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Opens the tapped resume's details when the status of the first user-info record is "0";
		// otherwise shows a notice.
		if ("0".equals(UserSession.getUserInfo().getData().get(0).getStatus())) {
			Intent intent = new Intent(getActivity(), ResumeDetailsActivity.class);
			// List positions run one ahead of the resumes index, so position 1 opens
			// resumes.get(0).
			intent.putExtra("rid", resumes.get(position - 1).getStu_resume_id());
			startActivity(intent);
		} else {
			if (dialog == null) {
				dialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("您还没有通过企业审核，请到个人中心提交企业资料！")
						.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
						.setDismissListener(new ResumeDialogClickListener(this)).build();
			}
			dialog.show();
			// The field is cleared right after show, so each blocked tap builds a new dialog.
			dialog = null;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views and listeners are bound first, then the display size is read for popup sizing.
		bindViews(view);
		bindListeners();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;
	}

	/**
	 * Sets the activity window's alpha; the popups pass 0.5 to dim the screen behind them.
	 */
	void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
		params.alpha = alpha;
		getActivity().getWindow().setAttributes(params);
	}
}
