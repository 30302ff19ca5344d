/*
 * Creates a new job posting from a form of typed fields and bottom-popup wheel pickers, then saves
 * it or submits it for review as one ent_job_save request with job_id "0". Each picker's confirm
 * branch in onClick converts the wheel positions into codes or ids straight away: certificateType,
 * workExpType, workType, the salary bounds, industryId, jobTypeId and cityId1 to cityId3. It also
 * writes the chosen names into a label. validateForm checks the typed fields, then the job name,
 * job type, salary and work site labels. saveJob packs the stored values into JSON for
 * SaveJobTask. Name tables and id maps come from CityJobPickerFragment, and onViewCreated must
 * bind the views and measure the screen before any popup opens.
 */
package com.obronex.easytowards.ui.resume;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;
import cn.jalmeza.nbdialog.TextDialog;
import cn.jalmeza.nbdialog.TextDialogBuilder;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.CityJobPickerFragment;
import com.obronex.easytowards.model.LoginBean;
import com.obronex.easytowards.ui.activity.LocationActivity;
import com.obronex.easytowards.utils.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

/**
 * 发布职位：填写职位信息并保存或提交审核
 */
public class IssuePositionFragment extends CityJobPickerFragment implements View.OnClickListener, OnWheelChangedListener {
	private ScrollView scrollLayout;
	private RelativeLayout industryLayout;
	private RelativeLayout educationLayout;
	private RelativeLayout workSiteLayout;
	private RelativeLayout industryNameLayout;
	private RelativeLayout positionTypeLayout;
	private RelativeLayout workLayout;
	private RelativeLayout locationLayout;
	private TextView educationText;
	private TextView positionText;
	private LayoutInflater inflater;
	private EditText headlineEdit;
	private EditText numberEdit;
	private EditText describeEdit;
	private EditText sectionEdit;
	private EditText welfareEdit;
	private TextView salaryText;
	private TextView experienceText;
	private TextView experienceTitle;
	private TextView cityText;
	private ImageView positionMapView;
	private TextView industryText;
	private EditText locationEdit;
	private WheelView jobNameWheel;
	private WheelView jobSubWheel;
	private RelativeLayout workTypeLayout;
	private TextView jobTypeText;
	Button saveButton;
	Button commitButton;
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView districtWheel;
	private WheelView industryWheel;
	private WheelView industrySubWheel;
	private WheelView salaryWheel;

	/**
	 * Starts empty and is set only when the industry picker is confirmed.
	 */
	private String industryId = "";
	/**
	 * Province, city and district ids chosen in the work site picker. cityId3 is "" when the
	 * chosen city has no district ids.
	 */
	private String cityId1;
	private String cityId2;
	private String cityId3;
	/**
	 * Set from subJobIdsByJobId when the job name picker is confirmed.
	 */
	private String jobTypeId;

	/**
	 * Set in onViewCreated and used to size every popup.
	 */
	private int screenHeight;
	private int screenWidth;

	/**
	 * The popups are shown at the bottom against this view.
	 */
	private View anchorView;
	private String title;
	private String workType;
	private String needCount;
	/**
	 * Education code. It stays "-1" until the education picker sets it to the wheel index minus
	 * one, so index 0 gives "-1" and index 2 gives "1".
	 */
	private String certificateType = "-1";
	/**
	 * Experience code. It stays "0" until the experience picker sets it to the wheel index.
	 */
	private String workExpType = "0";
	private String salaryMin;
	private String salaryMax;
	private String benefit;
	private String address;
	private String jobDescription;
	/**
	 * Shown by saveJob once validation passes.
	 */
	FrameLayout loadingLayout;

	private Map<String, String> requestParams;
	private JSONObject requestJson;

	/**
	 * Message dialog under construction. It is reset to null after each show, so each message
	 * builds a fresh one.
	 */
	private TextDialog loadingDialog;

	private TextView salaryTitle;
	private TextView salaryConfirm;
	private String uid;

	private String infoId;
	/**
	 * Result of the "mapinfo" extra. Indexes 1 and 2 are sent as latitude and longitude.
	 */
	private String[] mapInfo;
	private String lastLocationKey = "";
	private String lastRegionKey = "";

	/**
	 * Sets the alpha of the activity window. Each popup calls this with 0.5 when it opens.
	 */
	void setWindowAlpha(float alphaValue) {
		WindowManager.LayoutParams mLayoutParams = getActivity().getWindow().getAttributes();
		mLayoutParams.alpha = alphaValue;
		getActivity().getWindow().setAttributes(mLayoutParams);
	}

	/**
	 * Looks up every form view and must run before bindListeners, which dereferences them. It
	 * focuses the headline and hides the map icon and the headcount checkbox.
	 */
	private void initViews(View view) {
		scrollLayout = (ScrollView) view.findViewById(R.id.sv_layout);
		saveButton = (Button) view.findViewById(R.id.bt_save);
		commitButton = (Button) view.findViewById(R.id.bt_commit);
		industryLayout = (RelativeLayout) view.findViewById(R.id.issue_industry_layout);
		workSiteLayout = (RelativeLayout) view.findViewById(R.id.issue_word_site_layout);
		educationLayout = (RelativeLayout) view.findViewById(R.id.issue_education_layout);
		industryNameLayout = (RelativeLayout) view.findViewById(R.id.issue_industry_name_layout);
		positionTypeLayout = (RelativeLayout) view.findViewById(R.id.issue_position_type_layout);
		workLayout = (RelativeLayout) view.findViewById(R.id.issue_work_layout);
		locationLayout = (RelativeLayout) view.findViewById(R.id.issue_location_layout);
		workTypeLayout = (RelativeLayout) view.findViewById(R.id.issue_work_type_layout);
		locationEdit = (EditText) view.findViewById(R.id.tv_location);
		positionMapView = (ImageView) view.findViewById(R.id.issue_position_map);
		positionMapView.setVisibility(View.GONE);
		positionText = (TextView) view.findViewById(R.id.tv_filter_position);
		educationText = (TextView) view.findViewById(R.id.tv_filter_education);
		salaryText = (TextView) view.findViewById(R.id.tv_filter_salary);
		industryText = (TextView) view.findViewById(R.id.tv_filter_industry);
		cityText = (TextView) view.findViewById(R.id.tv_filter_city);
		experienceText = (TextView) view.findViewById(R.id.tv_filter_experience);
		jobTypeText = (TextView) view.findViewById(R.id.tv_filter_jobtype);

		headlineEdit = (EditText) view.findViewById(R.id.et_headline_content);
		headlineEdit.requestFocus();
		numberCheckBox = (CheckBox) view.findViewById(R.id.cb_number);
		numberCheckBox.setVisibility(View.GONE);
		numberEdit = (EditText) view.findViewById(R.id.et_number_content);
		describeEdit = (EditText) view.findViewById(R.id.et_describe_content);
		sectionEdit = (EditText) view.findViewById(R.id.et_section_content);
		welfareEdit = (EditText) view.findViewById(R.id.et_welfare_content);
		anchorView = view.findViewById(R.id.list_popupwindow);
		loadingLayout = (FrameLayout) view.findViewById(R.id.fl_loading);
	}

	/**
	 * actionType is "1" for save and "2" for commit. The uid comes from the session's first login
	 * entry. Picker codes and ids are already in fields, so this method only validates and packs
	 * them.
	 */
	private void saveJob(final String actionType, final String toast) {
		LoginBean loginBean = UserSession.getUserInfo().getData().get(0);
		uid = loginBean.getUid();
		infoId = loginBean.getInfo_id();
		if (validateForm(true)) {
			// Both buttons stop taking clicks and the loading layer shows, so one tap sends one
			// request.
			saveButton.setClickable(false);
			commitButton.setClickable(false);
			loadingLayout.setVisibility(View.VISIBLE);
			requestParams = new HashMap<String, String>();
			requestParams.put("token", "YOUR_API_TOKEN");
			requestParams.put("type", "ent_job_save");
			requestParams.put("uid", uid);
			// "0" is sent as the job id for a new posting.
			requestParams.put("job_id", "0");
			requestParams.put("action_type", actionType);
			requestParams.put("title", title);
			requestParams.put("industry_id", industryId);
			requestParams.put("job_type_id", jobTypeId);
			requestParams.put("need_count", needCount);
			requestParams.put("certificate_type", certificateType);
			requestParams.put("work_exp_type", workExpType);
			// department, title, benefit, needCount, address and jobDescription were refreshed by
			// validateForm just above.
			requestParams.put("department", department);
			requestParams.put("work_type", workType);
			requestParams.put("salary_min", salaryMin);
			requestParams.put("salary_max", salaryMax);
			requestParams.put("benefit", benefit);
			requestParams.put("city_id_1", cityId1);
			requestParams.put("city_id_2", cityId2);
			requestParams.put("city_id_3", cityId3);
			requestParams.put("address", address);
			requestParams.put("job_description", jobDescription);

			// Coordinates are added only after LocationActivity has returned a result.
			if (mapInfo != null) {
				requestParams.put("latitude", mapInfo[1]);
				requestParams.put("longitude", mapInfo[2]);
			}
			requestJson = new JSONObject(requestParams);
			// The task object is created for its effect; no reference is kept.
			new SaveJobTask(this, requestJson, toast);
		}
	}

	private String department;

	/**
	 * A nested else chain, so only the first failing check shows a dialog. checkSuccess starts as
	 * isSave and is set only to false, so the method returns isSave when every check passes. Later
	 * fields are not refreshed after a failure.
	 */
	private boolean validateForm(boolean isSave) {
		boolean checkSuccess = isSave;
		title = headlineEdit.getText().toString().trim();
		department = sectionEdit.getText().toString().trim();
		benefit = welfareEdit.getText().toString().trim();
		if (TextUtils.isEmpty(title) || title.length() > 30) {
			checkSuccess = false;
			if (loadingDialog == null) {
				loadingDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("请输入30字以内的标题")
						.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0f), FrameLayout.LayoutParams.MATCH_PARENT))
						.setDismissListener(new DismissListener() {
							// Closing the message moves focus back to the field that failed.
							@Override
							public void onClick(NBDialog dialog, View position) {
								dialog.dismiss();
								headlineEdit.requestFocus();
							}
						}).build();
			}
			loadingDialog.show();
			loadingDialog = null;
		} else {
			address = locationEdit.getText().toString().trim();
			if (TextUtils.isEmpty(address)) {
				checkSuccess = false;
				if (loadingDialog == null) {
					loadingDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("请输入具体地点")
							.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0f), FrameLayout.LayoutParams.MATCH_PARENT))
							.setDismissListener(new DismissListener() {
								@Override
								public void onClick(NBDialog dialog, View position) {
									dialog.dismiss();
									locationEdit.requestFocus();
								}
							}).build();
				}
				loadingDialog.show();
				loadingDialog = null;
			} else {
				needCount = numberEdit.getText().toString().trim();
				// Length is checked before parseInt, so at most three characters reach it. For
				// example, "12" passes, while "0", "256" and "1000" fail.
				if (TextUtils.isEmpty(needCount) || needCount.length() > 3 || Integer.parseInt(needCount) <= 0 || Integer.parseInt(needCount) > 255) {
					checkSuccess = false;
					if (loadingDialog == null) {
						loadingDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("请输入1到255之间的人数")
								.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0f), FrameLayout.LayoutParams.MATCH_PARENT))
								.setDismissListener(new DismissListener() {
									@Override
									public void onClick(NBDialog dialog, View position) {
										dialog.dismiss();
										numberEdit.requestFocus();
									}
								}).build();
					}
					loadingDialog.show();
					loadingDialog = null;
				} else {
					jobDescription = describeEdit.getText().toString().trim();
					if (TextUtils.isEmpty(jobDescription)) {
						checkSuccess = false;
						if (loadingDialog == null) {
							loadingDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("请输入职位描述")
									.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0f), FrameLayout.LayoutParams.MATCH_PARENT))
									.setDismissListener(new DismissListener() {
										@Override
										public void onClick(NBDialog dialog, View position) {
											dialog.dismiss();
											describeEdit.requestFocus();
										}
									}).build();
						}
						loadingDialog.show();
						loadingDialog = null;
					} else {
						// "请选择" is read as a picker that was never confirmed. Job name, job type
						// and salary are required, while education, experience and industry are
						// not checked.
						if ("请选择".equals(positionText.getText().toString().trim())) {
							checkSuccess = false;
							if (loadingDialog == null) {
								loadingDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("请选择职位名称")
										.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0f), FrameLayout.LayoutParams.MATCH_PARENT))
										.setDismissListener(new DismissListener() {
											@Override
											public void onClick(NBDialog dialog, View position) {
												dialog.dismiss();
												// Closing the message reopens the job name picker
												// through its row's click handler.
												industryNameLayout.performClick();
											}
										}).build();
							}
							loadingDialog.show();
							loadingDialog = null;
						} else if ("请选择".equals(jobTypeText.getText().toString().trim())) {
							checkSuccess = false;
							if (loadingDialog == null) {
								loadingDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("请选择职位类型")
										.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0f), FrameLayout.LayoutParams.MATCH_PARENT))
										.setDismissListener(new DismissListener() {
											@Override
											public void onClick(NBDialog dialog, View position) {
												dialog.dismiss();
												workTypeLayout.performClick();
											}
										}).build();
							}
							loadingDialog.show();
							loadingDialog = null;
						} else if ("请选择".equals(salaryText.getText().toString().trim())) {
							checkSuccess = false;
							if (loadingDialog == null) {
								loadingDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("请选择薪资范围")
										.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0f), FrameLayout.LayoutParams.MATCH_PARENT))
										.setDismissListener(new DismissListener() {
											@Override
											public void onClick(NBDialog dialog, View position) {
												dialog.dismiss();
												positionTypeLayout.performClick();
											}
										}).build();
							}
							loadingDialog.show();
							loadingDialog = null;
						} else if ("省/市/区(县)".equals(cityText.getText().toString().trim())) {
							checkSuccess = false;
							if (loadingDialog == null) {
								loadingDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("请选择工作地点")
										.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0f), FrameLayout.LayoutParams.MATCH_PARENT))
										.setDismissListener(new DismissListener() {
											@Override
											public void onClick(NBDialog dialog, View position) {
												dialog.dismiss();
												workSiteLayout.performClick();
											}
										}).build();
							}
							loadingDialog.show();
							loadingDialog = null;
						}
					}
				}
			}
		}
		return checkSuccess;
	}

	/**
	 * All picker rows, the map icon, both buttons and the checkbox are routed to onClick.
	 */
	private void bindListeners() {
		industryLayout.setOnClickListener(this);
		industryNameLayout.setOnClickListener(this);
		workSiteLayout.setOnClickListener(this);
		educationLayout.setOnClickListener(this);
		positionTypeLayout.setOnClickListener(this);
		workLayout.setOnClickListener(this);
		workTypeLayout.setOnClickListener(this);
		positionMapView.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		numberCheckBox.setOnClickListener(this);
		// Any edit to the headcount unchecks the box.
		numberEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				numberCheckBox.setChecked(false);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	PopupWindow jobTypePopup;
	private TextView jobTypeTitle;
	private TextView jobTypeConfirm;
	private WheelView jobTypeWheel;

	/**
	 * One-wheel popup listing workTypeNames. It reuses the education layout, so its confirm id
	 * tv_choice_education is shared with three other pickers.
	 */
	private void showJobTypePopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		jobTypeTitle = (TextView) popupView.findViewById(R.id.tv_title_name);
		jobTypeTitle.setText("选择职位类型");
		jobTypeConfirm = (TextView) popupView.findViewById(R.id.tv_choice_education);
		jobTypeConfirm.setOnClickListener(this);
		jobTypeWheel = (WheelView) popupView.findViewById(R.id.id_one_list);
		jobTypeWheel.setCyclic(false);
		jobTypeWheel.addChangingListener(this);
		jobTypeWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), workTypeNames));
		// Height is half the screen minus the pixel value returned for 32dp. For example, 1920
		// pixels with a 96-pixel result gives 864.
		jobTypePopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2 - DisplayUtils.dpToPx(32.0f), true);
		jobTypePopup.setAnimationStyle(R.style.AnimBottom);
		jobTypePopup.setContentView(popupView);
		jobTypePopup.setFocusable(true);
		jobTypePopup.setBackgroundDrawable(new BitmapDrawable());
		jobTypePopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		// The window was dimmed just above. The dismiss listener is built with this fragment.
		jobTypePopup.setOnDismissListener(new IssueJobTypeDismissListener(this));
	}

	PopupWindow experiencePopup;
	private TextView experienceConfirm;
	private WheelView experienceWheel;

	/**
	 * Same single-wheel popup, listing experienceNames. On confirm, workExpType becomes the wheel
	 * index.
	 */
	private void showExperiencePopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		experienceTitle = (TextView) popupView.findViewById(R.id.tv_title_name);
		experienceTitle.setText("选择工作经验");
		experienceConfirm = (TextView) popupView.findViewById(R.id.tv_choice_education);
		experienceConfirm.setOnClickListener(this);
		experienceWheel = (WheelView) popupView.findViewById(R.id.id_one_list);
		experienceWheel.setCyclic(false);
		experienceWheel.addChangingListener(this);
		experienceWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), experienceNames));
		experiencePopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2 - DisplayUtils
				.dpToPx(32.0f), true);
		experiencePopup.setAnimationStyle(R.style.AnimBottom);
		experiencePopup.setContentView(popupView);
		experiencePopup.setFocusable(true);
		experiencePopup.setBackgroundDrawable(new BitmapDrawable());
		experiencePopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		experiencePopup.setOnDismissListener(new IssueExperienceDismissListener(this));
	}

	PopupWindow salaryPopup;

	/**
	 * Same single-wheel popup, listing salaryNames. On confirm, the bounds are parsed from the
	 * matching entry in salaries.
	 */
	private void showSalaryPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		salaryTitle = (TextView) popupView.findViewById(R.id.tv_title_name);
		salaryTitle.setText("选择工资");
		salaryConfirm = (TextView) popupView.findViewById(R.id.tv_choice_education);
		salaryConfirm.setOnClickListener(this);
		salaryWheel = (WheelView) popupView.findViewById(R.id.id_one_list);
		salaryWheel.setCyclic(false);
		salaryWheel.addChangingListener(this);
		salaryWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), salaryNames));
		salaryPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2 - DisplayUtils.dpToPx(32.0f), true);
		salaryPopup.setAnimationStyle(R.style.AnimBottom);
		salaryPopup.setContentView(popupView);
		salaryPopup.setFocusable(true);
		salaryPopup.setBackgroundDrawable(new BitmapDrawable());
		salaryPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		salaryPopup.setOnDismissListener(new IssueSalaryDismissListener(this));
	}

	PopupWindow educationPopup;
	private TextView educationTitle;
	private WheelView educationWheel;
	private TextView educationConfirm;

	/**
	 * Same single-wheel popup, listing educationNames. On confirm, certificateType becomes the
	 * index minus one.
	 */
	private void showEducationPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.fragment_receiver_screen_education, null);
		educationTitle = (TextView) popupView.findViewById(R.id.tv_title_name);
		educationWheel = (WheelView) popupView.findViewById(R.id.id_one_list);
		educationConfirm = (TextView) popupView.findViewById(R.id.tv_choice_education);

		educationTitle.setText("选择学历");
		educationConfirm.setOnClickListener(this);
		educationWheel.setCyclic(false);

		educationWheel.addChangingListener(this);
		educationWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), educationNames));
		educationPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2 - DisplayUtils.dpToPx(32.0f), true);
		educationPopup.setAnimationStyle(R.style.AnimBottom);
		educationPopup.setContentView(popupView);
		educationPopup.setFocusable(true);
		educationPopup.setBackgroundDrawable(new BitmapDrawable());
		educationPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		educationPopup.setOnDismissListener(new IssueEducationDismissListener(this));
	}

	PopupWindow jobNamePopup;
	private TextView jobNameTitle;
	private TextView jobNameConfirm;

	/**
	 * Two-wheel popup: job categories and the jobs of the selected category. updateJobSubList
	 * fills the second wheel before the popup is shown.
	 */
	private void showJobNamePopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.fragment_receiver_screen_job, null);
		jobNameWheel = (WheelView) popupView.findViewById(R.id.id_one_list);
		jobSubWheel = (WheelView) popupView.findViewById(R.id.id_two_list);
		jobNameTitle = (TextView) popupView.findViewById(R.id.tv_title_name);
		jobNameTitle.setText("职位名称");
		jobNameConfirm = (TextView) popupView.findViewById(R.id.tv_choice_job);
		jobNameConfirm.setOnClickListener(this);
		jobNameWheel.setCyclic(false);
		jobSubWheel.setCyclic(false);

		jobNameWheel.addChangingListener(this);
		jobSubWheel.addChangingListener(this);

		jobNameWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), jobCategoryNames));
		updateJobSubList();
		jobNamePopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2 - DisplayUtils.dpToPx(32.0f), true);
		jobNamePopup.setAnimationStyle(R.style.AnimBottom);
		jobNamePopup.setContentView(popupView);
		jobNamePopup.setFocusable(true);
		jobNamePopup.setBackgroundDrawable(new BitmapDrawable());
		jobNamePopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		jobNamePopup.setOnDismissListener(new IssueJobNameDismissListener(this));
	}

	private void updateJobSubList() {
		// Stores selectedJobCategory, which the confirm branch uses for the label. A missing entry
		// becomes one blank item, and the sub wheel resets to 0 so its index stays in range.
		int pos = jobNameWheel.getCurrentItem();
		selectedJobCategory = jobCategoryNames[pos];
		String[] jobSubNames = subJobNamesByJobName.get(selectedJobCategory);
		if (jobSubNames == null) {
			jobSubNames = new String[]{""};
		}
		jobSubWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), jobSubNames));
		jobSubWheel.setCurrentItem(0);
	}

	PopupWindow cityPopup;
	private TextView cityConfirm;
	private TextView cityTitle;

	/**
	 * Three-wheel popup: province, city and district. updateCityList fills the lower wheels for
	 * the first province.
	 */
	private void showCityPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.fragment_receiver_screen_city, null);
		provinceWheel = (WheelView) popupView.findViewById(R.id.id_province);
		cityWheel = (WheelView) popupView.findViewById(R.id.id_city);
		districtWheel = (WheelView) popupView.findViewById(R.id.id_district);
		cityTitle = (TextView) popupView.findViewById(R.id.tv_title_name);
		cityTitle.setText("工作地点");
		cityConfirm = (TextView) popupView.findViewById(R.id.tv_choice_city);
		cityConfirm.setOnClickListener(this);
		provinceWheel.setCyclic(false);
		cityWheel.setCyclic(false);
		districtWheel.setCyclic(false);

		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);

		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), provinceNames));
		updateCityList();
		updateDistrictList();
		cityPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2 - DisplayUtils.dpToPx(32.0f), true);
		cityPopup.setAnimationStyle(R.style.AnimBottom);
		cityPopup.setContentView(popupView);
		cityPopup.setFocusable(true);
		cityPopup.setBackgroundDrawable(new BitmapDrawable());
		cityPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		cityPopup.setOnDismissListener(new IssueCityDismissListener(this));
	}

	private void updateCityList() {
		// Stores selectedProvince, loads its city names, resets to the first city and cascades to
		// updateDistrictList.
		int pos = provinceWheel.getCurrentItem();
		selectedProvince = provinceNames[pos];
		String[] cities = cityNamesByProvince.get(selectedProvince);
		if (cities == null) {
			cities = new String[]{""};
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), cities));
		cityWheel.setCurrentItem(0);
		updateDistrictList();
	}

	private void updateDistrictList() {
		int pos = cityWheel.getCurrentItem();
		// Stores selectedCity from the province's name array at the city wheel index. The district
		// wheel shows one blank item when the city has no entry.
		selectedCity = cityNamesByProvince.get(selectedProvince)[pos];
		String[] districts = areaNamesByCity.get(selectedCity);
		if (districts == null) {
			districts = new String[]{""};
		}
		districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), districts));
		districtWheel.setCurrentItem(0);
	}

	PopupWindow industryPopup;

	/**
	 * Two-wheel popup of industry and sub-industry. updateIndustrySubList fills the second wheel
	 * before display.
	 */
	private void showIndustryPopup() {
		inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.fragment_receiver_screen_job, null);

		industryTitle = (TextView) popupView.findViewById(R.id.tv_title_name);
		industryTitle.setText("所属行业");
		industryConfirm = (TextView) popupView.findViewById(R.id.tv_choice_job);
		industryConfirm.setOnClickListener(this);
		industryWheel = (WheelView) popupView.findViewById(R.id.id_one_list);
		industrySubWheel = (WheelView) popupView.findViewById(R.id.id_two_list);
		industryWheel.setCyclic(false);
		industrySubWheel.setCyclic(false);

		industryWheel.addChangingListener(this);
		industryWheel.addChangingListener(this);

		industryWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), industryNames));
		updateIndustrySubList();
		industryPopup = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), screenWidth, screenHeight / 2 - DisplayUtils.dpToPx(32.0f), true);
		industryPopup.setAnimationStyle(R.style.AnimBottom);
		industryPopup.setContentView(popupView);
		industryPopup.setFocusable(true);
		industryPopup.setBackgroundDrawable(new BitmapDrawable());
		industryPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);
		industryPopup.setOnDismissListener(new IssueIndustryDismissListener(this));
	}

	private TextView industryTitle;
	private TextView industryConfirm;
	CheckBox numberCheckBox;

	private void updateIndustrySubList() {
		// Stores currentIndustry for the label written on confirm and reloads the sub-industry
		// wheel at position 0.
		int pos = industryWheel.getCurrentItem();
		currentIndustry = industryNames[pos];
		String[] industrySubNames = industrySubNamesByIndustry.get(currentIndustry);
		if (industrySubNames == null) {
			industrySubNames = new String[]{""};
		}
		industrySubWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), industrySubNames));
		industrySubWheel.setCurrentItem(0);
	}

	/**
	 * Acts only when the soft input mode is not SOFT_INPUT_STATE_HIDDEN and a view holds focus. It
	 * needs inputMethodManager, which is set in onViewCreated.
	 */
	private void hideKeyboard() {
		if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getActivity().getCurrentFocus() != null)
				inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Only first-level wheels reload the level below. Other wheels are read when the user
	 * confirms.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == industryWheel) {
			updateIndustrySubList();
		} else if (wheel == provinceWheel) {
			updateCityList();
		} else if (wheel == cityWheel) {
			updateDistrictList();
		} else if (wheel == jobNameWheel) {
			updateJobSubList();
		}
	}

	private InputMethodManager inputMethodManager;

	/**
	 * Any non-null result is stored as mapInfo, whatever the request code. The address field is
	 * left as typed.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			mapInfo = data.getStringArrayExtra("mapinfo");
			String locationAddress = locationEdit.getText().toString().trim();
			TextUtils.isEmpty(locationAddress);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.issue_industry_layout:
				hideKeyboard();
				showIndustryPopup();
				break;
			case R.id.issue_industry_name_layout:
				hideKeyboard();
				showJobNamePopup();
				break;
			case R.id.cb_number:
				if (numberCheckBox.isChecked()) {
					numberEdit.setText("");
				}
				break;
			case R.id.issue_word_site_layout:
				hideKeyboard();
				showCityPopup();
				break;
			case R.id.issue_position_type_layout:
				hideKeyboard();
				showSalaryPopup();
				break;
			case R.id.issue_work_layout:
				hideKeyboard();
				showExperiencePopup();
				break;
			case R.id.issue_education_layout:
				hideKeyboard();
				showEducationPopup();
				break;
			case R.id.issue_work_type_layout:
				hideKeyboard();
				showJobTypePopup();
				break;
			case R.id.issue_position_map:
				// The region passed is the second "/" part of the work site label, so the label
				// must already contain at least one "/".
				String address = locationEdit.getText().toString().trim();
				String cityInfo = cityText.getText().toString().trim();
				String[] city = cityInfo.split("\\/");
				Intent mapIntent = new Intent(getActivity(), LocationActivity.class);
				mapIntent.putExtra("address", address);
				mapIntent.putExtra("region", city[1]);
				startActivityForResult(mapIntent, 10);
				break;
			case R.id.bt_save:
				saveJob("1", "保存成功");
				break;
			case R.id.bt_commit:
				// Only login status "0" may submit for review. Any other status shows a notice
				// whose dismissal saves the posting as action "1" instead.
				LoginBean loginBean = UserSession.getUserInfo().getData().get(0);
				String status = loginBean.getStatus();
				if ("0".equals(status)) {
					saveJob("2", "提交审核成功");
				} else {
					if (loadingDialog == null) {
						loadingDialog = (TextDialog) new TextDialogBuilder(getActivity()).setContent("您还没有通过企业审核，只能保存职位！")
								.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0f), FrameLayout.LayoutParams.MATCH_PARENT))
								.setDismissListener(new DismissListener() {
									@Override
									public void onClick(NBDialog dialog, View position) {
										dialog.dismiss();
										saveJob("1", "保存成功");
									}
								}).build();
					}
					loadingDialog.show();
					loadingDialog = null;
				}
				break;
			case R.id.tv_choice_city:
				// The ids are resolved from the wheel positions before the label is written. The
				// same district index selects both the id and the name, so the two arrays must
				// line up.
				cityId1 = provinces.get(provinceWheel.getCurrentItem()).getId();
				cityId2 = cityIdsByProvince.get(cityId1)[cityWheel.getCurrentItem()];
				// A city with an empty district id array gets cityId3 = "" and a two-part label
				// such as "P/C".
				if (areaIdsByCityId.get(cityId2).length == 0) {
					cityId3 = "";
					cityText.setText(selectedProvince + "/" + selectedCity);
				} else {
					cityId3 = areaIdsByCityId.get(cityId2)[districtWheel.getCurrentItem()];
					cityText.setText(selectedProvince + "/" + selectedCity + "/" + areaNamesByCity.get(selectedCity)[districtWheel.getCurrentItem()]);
				}
				// The popup is dismissed only after the ids and text have been taken from its
				// wheels.
				if (cityPopup != null) {
					cityPopup.dismiss();
				}
				break;
			case R.id.tv_choice_job:
				// 两个弹窗共用确认按钮，只处理当前显示的那个
				if (industryPopup != null && industryPopup.isShowing()) {
					// The industry id is looked up in subIndustryIdsMap by the top-level
					// industry's id and indexed by the sub-wheel position. The label uses the same
					// index into industrySubNamesByIndustry and joins the names with a single "/".
					industryId = subIndustryIdsMap.get(industryList.get(industryWheel.getCurrentItem()).getId())[industrySubWheel.getCurrentItem()];
					industryPopup.dismiss();
					industryText.setText(currentIndustry + "/" + industrySubNamesByIndustry.get(currentIndustry)[industrySubWheel.getCurrentItem()]);
				} else if (jobNamePopup != null && jobNamePopup.isShowing()) {
					// The job id comes from subJobIdsByJobId, keyed by the category's id and
					// indexed by the sub-wheel position. The label is "category/job".
					jobTypeId = subJobIdsByJobId.get(jobCategories.get(jobNameWheel.getCurrentItem()).getId())[jobSubWheel.getCurrentItem()];
					jobNamePopup.dismiss();
					positionText.setText(selectedJobCategory + "/" + subJobNamesByJobName.get(selectedJobCategory)[jobSubWheel.getCurrentItem()]);
				}
				break;
			case R.id.tv_choice_education:
				// 多个单列弹窗共用确认按钮，只处理当前显示的那个
				if (educationPopup != null && educationPopup.isShowing()) {
					// The code is the wheel index minus one, so index 0 gives "-1", index 1 gives
					// "0", and so on.
					certificateType = (educationWheel.getCurrentItem() - 1) + "";
					educationPopup.dismiss();
					educationText.setText(educationNames[educationWheel.getCurrentItem()]);
				} else if (salaryPopup != null && salaryPopup.isShowing()) {
					// The bounds are parsed from the entry in salaries, while the label comes from
					// salaryNames at the same index. "20000以上" gives 20001 and 60000, "面议" gives
					// 1000 and 20000, and "3000-5000" gives 3000 and 5000.
					String salaryStr = salaries.get(salaryWheel.getCurrentItem()).getName();
					if ("20000以上".equals(salaryStr)) {
						salaryMin = "20001";
						salaryMax = "60000";
					} else if ("面议".equals(salaryStr)) {
						salaryMin = "1000";
						salaryMax = "20000";
					} else {
						String[] salary = salaryStr.split("-");
						salaryMin = salary[0];
						salaryMax = salary[1];
					}
					salaryPopup.dismiss();
					salaryText.setText(salaryNames[salaryWheel.getCurrentItem()]);
				} else if (experiencePopup != null && experiencePopup.isShowing()) {
					// The experience code is the wheel index itself, so index 0 gives "0".
					workExpType = experienceWheel.getCurrentItem() + "";
					experiencePopup.dismiss();
					experienceText.setText(experienceNames[experienceWheel.getCurrentItem()]);
				} else if (jobTypePopup != null && jobTypePopup.isShowing()) {
					// The job type code is the wheel index itself.
					workType = jobTypeWheel.getCurrentItem() + "";
					jobTypePopup.dismiss();
					jobTypeText.setText(workTypeNames[jobTypeWheel.getCurrentItem()]);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// SOFT_INPUT_ADJUST_PAN pans the window when the keyboard opens, so the focused field
		// stays visible.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		return inflater.inflate(R.layout.fragment_issue_position, container, false);
	}

	/**
	 * Binds the views before the listeners, then stores the input manager and the screen size that
	 * hideKeyboard and the popups use. Nothing is loaded, since this form starts empty.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews(view);
		bindListeners();

		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
	}
}
