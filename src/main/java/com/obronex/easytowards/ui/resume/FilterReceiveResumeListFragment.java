/*
 * Lists received resumes in batch mode with pull-up paging, lets the user tick resumes and
 * favorite them in one request, and narrows the list through six filter popups. Each popup fills
 * wheel views from picker data inherited from CityJobPickerFragment. Confirming a choice writes
 * text into a filter label and the matching parameters into filters. Pressing bt_confirm clears
 * the rows, resets pageNumber to 1 and resends "ent_resume_list" with those filters. List
 * responses go to FilterResumeListCallback and favorite responses to CollectCallback, each built
 * with this fragment.
 */
package com.obronex.easytowards.ui.resume;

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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.CityJobPickerFragment;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.ui.adapter.ReceiverResumeAdapter;
import com.obronex.easytowards.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

/**
 * 接收简历（带筛选弹窗的另一版本）：点选简历后批量收藏；选定的筛选条件按搜索简历的参数随请求发送
 */
public class FilterReceiveResumeListFragment extends CityJobPickerFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, OnWheelChangedListener {
	PullToRefreshListView pullToRefreshList;
	ListView listView;
	FrameLayout loadingLayout;
	ReceiverResumeAdapter adapter;
	/**
	 * Rows shown by the adapter; bt_all and bt_collect walk this list to set and read each
	 * resume's checked flag.
	 */
	List<ResumeBean> allResumes = new ArrayList<ResumeBean>();
	Handler refreshHandler = new FilterResumeListHandler(this);
	/**
	 * Last page requested: it starts at 1, is raised on each pull-up and is set back to 1 on
	 * bt_confirm.
	 */
	int pageNumber = 1;
	/**
	 * Filter parameters merged into every list request; a new choice replaces the earlier value
	 * under the same key, and reset clears them all.
	 */
	private Map<String, String> filters = new HashMap<String, String>();
	/**
	 * Kept so chooseFilter can dismiss whichever popup is open; each reference stays set after its
	 * popup closes.
	 */
	PopupWindow cityPopup, educationLevelPopup, experiencePopup, jobTypePopup, majorPopup, salaryPopup;
	private View screenCondition;
	/**
	 * Window anchor for showAtLocation; popups are placed at the bottom of its window, not
	 * relative to the view itself.
	 */
	private View anchorView;
	// 当前弹窗的滚轮、第一列选项和对应的筛选文字
	private WheelView firstWheel, secondWheel, thirdWheel;
	private String[] items;
	private TextView filterText;
	/**
	 * Select-all toggle: true means the next bt_all press checks every row, false means it
	 * unchecks them.
	 */
	private boolean allChecked = true;
	private int screenWidth;
	/**
	 * Measured once in onViewCreated and used to size popups to full width and half height minus
	 * 32 dp.
	 */
	private int screenHeight;

	/**
	 * Dims or restores the whole activity window by writing its alpha attribute, e.g. 0.5 while a
	 * popup is open.
	 */
	private void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = alpha;
		getActivity().getWindow().setAttributes(lp);
	}

	/**
	 * Static access to the private setWindowAlpha for other classes in the package.
	 */
	static void applyWindowAlpha(FilterReceiveResumeListFragment fragment, float alpha) {
		fragment.setWindowAlpha(alpha);
	}

	/**
	 * Shared fields of every request from this fragment: the token, the action type and the first
	 * session user's id.
	 */
	private Map<String, String> params(String type) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", "YOUR_API_TOKEN");
		params.put("type", type);
		params.put("ent_user_id", UserSession.getUserInfo().getData().get(0).getUid());
		return params;
	}

	private void requestResumes(String page) {
		Map<String, String> params = params("ent_resume_list");
		params.put("list_type", "1");
		params.put("page", page);
		// filters is merged last, so a filter key with the same name as list_type or page would
		// override it; the keys putFilter writes differ from those.
		params.putAll(filters);
		new FilterResumeListCallback(this, new JSONObject(params));
	}

	private void favoriteResumes(String ids) {
		Map<String, String> params = params("ent_resume_favorites");
		// ids arrive as one comma-space separated string built in onClick, e.g. "12, 15".
		params.put("resume_ids", ids);
		params.put("action_type", "1");
		new CollectCallback(this, new JSONObject(params));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_receiver_resume_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		pullToRefreshList = (PullToRefreshListView) view.findViewById(R.id.resume_pullToRefresh);
		// Only pull-from-end is enabled, so loading further pages is the only refresh gesture and
		// onPullDownToRefresh stays empty.
		pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullToRefreshList.setOnRefreshListener(this);
		listView = pullToRefreshList.getRefreshableView();
		listView.setOnItemClickListener(this);
		loadingLayout = (FrameLayout) view.findViewById(R.id.fl_loading);
		screenCondition = view.findViewById(R.id.screen_condition);
		anchorView = view.findViewById(R.id.city_list_popupwindow);
		view.findViewById(R.id.ll_filter).setVisibility(View.VISIBLE);
		view.findViewById(R.id.resume_position_layout).setVisibility(View.GONE);
		view.findViewById(R.id.resume_bottom_operate).setVisibility(View.VISIBLE);
		// Every id listed here is routed to onClick; any of them missing from the layout makes
		// findViewById return null and setOnClickListener throw.
		int[] clickable = {R.id.ll_filter, R.id.bt_confirm, R.id.bt_all, R.id.bt_collect, R.id.reset_screen_button,
				R.id.resume_expect_city_layout, R.id.resume_education_layout, R.id.resume_work_layout,
				R.id.resume_jobtype_layout, R.id.resume_specialty_layout, R.id.resume_education_background_layout};
		for (int id : clickable) {
			view.findViewById(id).setOnClickListener(this);
		}
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		adapter = new ReceiverResumeAdapter(getActivity(), allResumes);
		adapter.setBatchMode(true);
		listView.setAdapter(adapter);
		// The first page loads with filters still empty.
		requestResumes("1");
	}

	/** 弹出选择框：第一列为 items，城市、专业另有下级 */
	private PopupWindow showPopup(int layout, int filterId, String title, String[] items,
			PopupWindow.OnDismissListener listener) {
		View view = LayoutInflater.from(getActivity()).inflate(layout, null);
		// The city layout has its own confirm view and province, city and district wheels and
		// shows no title; the other layouts share tv_title_name. Wheels a layout lacks come back
		// null from findViewById and are skipped.
		boolean city = layout == R.layout.fragment_receiver_screen_city;
		if (!city) {
			((TextView) view.findViewById(R.id.tv_title_name)).setText(title);
		}
		view.findViewById(city ? R.id.tv_choice_city
				: layout == R.layout.fragment_receiver_screen_job ? R.id.tv_choice_job : R.id.tv_choice_education)
				.setOnClickListener(this);
		// Popup state lives in fields, so onChanged and chooseFilter always act on the popup shown
		// last.
		this.items = items;
		filterText = (TextView) getView().findViewById(filterId);
		firstWheel = (WheelView) view.findViewById(city ? R.id.id_province : R.id.id_one_list);
		secondWheel = (WheelView) view.findViewById(city ? R.id.id_city : R.id.id_two_list);
		thirdWheel = (WheelView) view.findViewById(R.id.id_district);
		for (WheelView wheel : new WheelView[] {firstWheel, secondWheel, thirdWheel}) {
			if (wheel != null) {
				wheel.setCyclic(false);
				wheel.addChangingListener(this);
			}
		}
		// Only the first wheel is filled here; onChanged(firstWheel, 0, 0) then fills the lower
		// wheels from its current item.
		firstWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), items));
		onChanged(firstWheel, 0, 0);
		// Focusable with a background drawable, so a touch outside dismisses it. Height example:
		// screenHeight 1920 with dpToPx(32) returning 96 gives 1920 / 2 - 96 = 864 px.
		PopupWindow popup = new PopupWindow(view, screenWidth, screenHeight / 2 - DisplayUtils.dpToPx(32.0F), true);
		popup.setAnimationStyle(R.style.AnimBottom);
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		// The window stays at 0.5 alpha until setWindowAlpha or applyWindowAlpha is called again.
		setWindowAlpha(0.5f);
		popup.setOnDismissListener(listener);
		return popup;
	}

	/**
	 * Cascades wheel changes. A present thirdWheel means the city popup, where the first wheel
	 * picks a province and fills cities; otherwise the first wheel picks a major category and
	 * fills majors. Changing the first wheel resets the second to item 0 and recurses so the
	 * district wheel follows. Second-wheel changes in the major popup need no work here.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == firstWheel && secondWheel != null) {
			String[] second;
			if (thirdWheel != null) {
				selectedProvince = provinceNames[firstWheel.getCurrentItem()];
				second = cityNamesByProvince.get(selectedProvince);
			} else {
				currentMajorCategory = majorCategoryNames[firstWheel.getCurrentItem()];
				second = majorMap.get(currentMajorCategory);
			}
			secondWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(),
					second == null ? new String[] {""} : second));
			secondWheel.setCurrentItem(0);
			onChanged(secondWheel, 0, 0);
		} else if (wheel == secondWheel && thirdWheel != null) {
			// Relies on selectedProvince, which the first-wheel branch sets before it recurses
			// into this branch.
			selectedCity = cityNamesByProvince.get(selectedProvince)[secondWheel.getCurrentItem()];
			thirdWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), areaNamesByCity.get(selectedCity)));
			thirdWheel.setCurrentItem(0);
		}
	}

	/**
	 * Builds label text such as "A/B/C" for province A, city B and district C, "Category/Major"
	 * for the major popup, or just the first wheel's item for single-list popups, then records the
	 * parameters and closes the popups.
	 */
	private void chooseFilter() {
		String choice = items[firstWheel.getCurrentItem()];
		String[] second = thirdWheel != null ? cityNamesByProvince.get(selectedProvince) : majorMap.get(currentMajorCategory);
		if (secondWheel != null && second != null) {
			choice += "/" + second[secondWheel.getCurrentItem()];
		}
		// The district part is added only when the selected city has at least one area.
		if (thirdWheel != null && areaNamesByCity.get(selectedCity).length > 0) {
			choice += "/" + areaNamesByCity.get(selectedCity)[thirdWheel.getCurrentItem()];
		}
		filterText.setText(choice);
		// A wheel missing from the layout counts as index 0.
		putFilter(firstWheel.getCurrentItem(), secondWheel == null ? 0 : secondWheel.getCurrentItem());
		// Dismisses every popup still referenced; dismiss on one that is not showing does nothing.
		for (PopupWindow popup : new PopupWindow[] {cityPopup, educationLevelPopup, experiencePopup, jobTypePopup,
				majorPopup, salaryPopup}) {
			if (popup != null) {
				popup.dismiss();
			}
		}
	}

	/** 选中的筛选条件对应的请求参数，同搜索简历 */
	private void putFilter(int first, int second) {
		// Dispatches on the label the popup was opened for; since showPopup is called with six
		// labels, default is reached only by tv_filter_salary.
		switch (filterText.getId()) {
		case R.id.tv_filter_city:
			// Only the province index is sent; the chosen city and district appear only in the
			// label text.
			filters.put("city_id_1", provinces.get(first).getId());
			break;
		case R.id.tv_filter_education:
			filters.put("certificate_type", degreeId(first));
			break;
		case R.id.tv_filter_experience:
			filters.put("internships", internships(first + ""));
			break;
		case R.id.tv_filter_job:
			// The raw wheel index is sent as a string, e.g. the third item gives "2".
			filters.put("employment_type", first + "");
			break;
		case R.id.tv_filter_major:
			// majorId gets both the category and the major index.
			filters.put("major_id", majorId(first, second));
			break;
		default:
			// Index 0 of the range is stored as salary_min and index 1 as salary_max.
			String[] range = salaryRange(first);
			filters.put("salary_min", range[0]);
			filters.put("salary_max", range[1]);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_filter:
			// Only reveals the filter panel and confirm button; nothing is requested until
			// bt_confirm.
			screenCondition.setVisibility(View.VISIBLE);
			getView().findViewById(R.id.bt_confirm).setVisibility(View.VISIBLE);
			break;
		case R.id.bt_confirm:
			screenCondition.setVisibility(View.GONE);
			v.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
			// Clears rows and restarts at page 1 before requesting, so results for new filters are
			// not appended to old ones.
			allResumes.clear();
			adapter.notifyDataSetChanged();
			pageNumber = 1;
			requestResumes("1");
			break;
		// Reset restores the default label texts and empties filters but sends no request; current
		// rows stay until bt_confirm.
		case R.id.reset_screen_button:
			((TextView) getView().findViewById(R.id.tv_filter_city)).setText("省/市/区(县)");
			for (int id : new int[] {R.id.tv_filter_major, R.id.tv_filter_education, R.id.tv_filter_experience}) {
				((TextView) getView().findViewById(id)).setText("不限");
			}
			((TextView) getView().findViewById(R.id.tv_filter_salary)).setText("面议");
			((TextView) getView().findViewById(R.id.tv_filter_job)).setText("全职");
			filters.clear();
			break;
		case R.id.resume_expect_city_layout:
			cityPopup = showPopup(R.layout.fragment_receiver_screen_city, R.id.tv_filter_city, null, provinceNames,
					new FilterCityPopupDismissListener(this));
			break;
		case R.id.resume_education_layout:
			educationLevelPopup = showPopup(R.layout.fragment_receiver_screen_education, R.id.tv_filter_education,
					"选择学历", educationNames, new FilterEducationLevelPopupDismissListener(this));
			break;
		case R.id.resume_work_layout:
			experiencePopup = showPopup(R.layout.fragment_receiver_screen_education, R.id.tv_filter_experience,
					"选择工作经验", experienceNames, new FilterExperiencePopupDismissListener(this));
			break;
		case R.id.resume_jobtype_layout:
			jobTypePopup = showPopup(R.layout.fragment_receiver_screen_education, R.id.tv_filter_job,
					"选择职位类型", workTypeNames, new FilterJobTypePopupDismissListener(this));
			break;
		case R.id.resume_specialty_layout:
			majorPopup = showPopup(R.layout.fragment_receiver_screen_job, R.id.tv_filter_major, "选择专业",
					majorCategoryNames, new FilterMajorPopupDismissListener(this));
			break;
		case R.id.resume_education_background_layout:
			salaryPopup = showPopup(R.layout.fragment_receiver_screen_education, R.id.tv_filter_salary, "选择工资",
					salaryNames, new FilterSalaryPopupDismissListener(this));
			break;
		case R.id.tv_choice_city:
		case R.id.tv_choice_job:
		case R.id.tv_choice_education:
			// The confirm view of any popup applies the current wheel selection.
			chooseFilter();
			break;
		case R.id.bt_all:
			// Writes the same flag to every row and then flips it, so presses alternate between
			// select all and clear all, beginning with select all.
			for (ResumeBean resume : allResumes) {
				resume.setChecked(allChecked);
			}
			allChecked = !allChecked;
			adapter.notifyDataSetChanged();
			break;
		case R.id.bt_collect:
			List<String> ids = new ArrayList<String>();
			for (ResumeBean resume : allResumes) {
				if (resume.isChecked()) {
					ids.add(resume.getStu_resume_id());
				}
			}
			if (ids.size() > 0) {
				loadingLayout.setVisibility(View.VISIBLE);
				// List.toString gives "[12, 15]" and stripping the first and last characters
				// leaves "12, 15"; with no ticked rows nothing is sent.
				String str = ids.toString();
				favoriteResumes(str.substring(1, str.length() - 1));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Subtracts 1 from the list position to get the adapter index, so position 1 maps to the
		// first resume.
		ResumeBean resume = (ResumeBean) adapter.getItem(position - 1);
		resume.setChecked(!resume.getChecked());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadingLayout.setVisibility(View.VISIBLE);
		// pageNumber is raised before the request, e.g. from 1 to 2 on the first pull-up;
		// RefreshTask is started right after it.
		pageNumber++;
		requestResumes(pageNumber + "");
		new RefreshTask(this).execute();
	}
}
