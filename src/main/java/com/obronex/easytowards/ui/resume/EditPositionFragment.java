/*
 * Edits an existing job posting. onViewCreated reads the job id from the arguments of the fragment
 * tagged "111", binds the form, measures the screen, shows the loading layer and hands an
 * ent_job_detail request to JobDetailTask. Each picker (industry, job name, work site, education,
 * salary, experience, job type) opens a bottom PopupWindow whose WheelViews are fed from the name
 * tables inherited from CityJobPickerFragment. A picker's confirm branch in onClick writes the
 * chosen names into a form TextView. On save or commit, submitJob turns those labels back into
 * codes and CityJobDatabase ids, validateInput checks the typed fields, and everything goes out as
 * one ent_job_save JSON request. The label text is the only carrier of picker choices, so the
 * separators written in onClick ("/" for places, "//" for industry and job name) must match the
 * splits in submitJob.
 */
package com.obronex.easytowards.ui.resume;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.CityJobPickerFragment;
import com.obronex.easytowards.db.CityJobDatabase;
import com.obronex.easytowards.model.CityBean;
import com.obronex.easytowards.model.JobBean;
import com.obronex.easytowards.model.LoginBean;
import com.obronex.easytowards.model.PositionDetailBean;
import com.obronex.easytowards.ui.activity.LocationActivity;
import com.obronex.easytowards.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

/**
 * Serves as the click listener for every bound layout, both buttons and each popup's confirm text,
 * and as the change listener for the wheels. Both callbacks therefore dispatch on view id or on
 * wheel identity.
 */
public class EditPositionFragment extends CityJobPickerFragment implements View.OnClickListener, OnWheelChangedListener {

	/*
	 * 职位基本信息
	 */
	EditText mHeadline, mSection, mWelfare, mNumberContent,
			mDescribeContent, mLocation;
	/**
	 * Labels written by the picker confirm branches. submitJob parses their text, so the formats
	 * set in onClick are the contract between the two methods.
	 */
	TextView mPosition, mEducation, mSalary, mIndustry, mCity,
			mExperience, mJobType;
	private RelativeLayout mIndustryLayout, mIndustryNameLayout, mWorkSite,
			mEducationLayout, mPositionType, mWorkLayout,mLocationLayout,mWorkTypeLayout;
	/**
	 * Hidden in initView, so the map click path in onClick runs only once this view is made
	 * visible.
	 */
	private ImageView mMapInfo;
	/**
	 * Hidden in initView. When it is checked, the headcount text is cleared in onClick.
	 */
	CheckBox mNumberCheck;
	Button mSaveBtn, mCommitBtn;
	/*
	 * 弹出框选择
	 */
	private LayoutInflater mLayInf;
	private TextView mWorkTypeTitle, mWorkTypeChoice;
	private WheelView mWorkTypeWheel;
	private TextView mExperienceTitle, mExperienceChoice;
	private WheelView mExperienceWheel;
	private TextView mSalaryTitle, mSalaryChoice;
	private WheelView mSalaryWheel;
	private TextView mEducationTitle, mEducationChoice;
	private WheelView mEducationWheel;
	/**
	 * Each of these is replaced with a new PopupWindow whenever its picker opens. The shared
	 * confirm id tv_choice_education chooses its branch by null checks on four of them.
	 */
	PopupWindow mSelectPopupwindow,mJobNameWindow,mIssueAreaWindown,
			mIssueEducationWindow,mIssueSalaryWindow,mIssueExperienceWindow;
	
	/*
	 * 所需参数
	 */
	private CityJobDatabase mRepository;
	/**
	 * Request objects rebuilt on every submitJob call.
	 */
	private JSONObject mJsonObject;
	private Map<String, String> mParamList;
	/**
	 * mCertificateType starts at "-1", the same code used for an unrecognised education label.
	 * mWorkAreaOne to mWorkAreaThree hold the province, city and district ids resolved in
	 * submitJob.
	 */
	private String mTitle,mUid,mCertificateType = "-1",mWorkDepartment,
			mWorkAreaOne,mWorkAreaTwo,mWorkAreaThree,
			mWorkAddr,mDescribe,mPosId,mJobId,mBenefit;
	/**
	 * Work site label split on "/", set in submitJob before validateInput reads it. For example,
	 * "P/C/D" gives three parts and "P/C" gives two.
	 */
	private String[] mCity_arr;
	/**
	 * Experience code. "0" is both the default and the value for an unrecognised experience label.
	 */
	private String mWorkExpTpye = "0",mHelplessly ="",mPerference="";
	/**
	 * Save and commit do nothing in onClick while this list is empty.
	 */
	List<PositionDetailBean> mPositionList = new ArrayList<PositionDetailBean>();

	private String mInfoId,mJobTypes;
	private String mWorkType,mSalaryMin,mSalaryMax;
	private String mHeadCount;
	/**
	 * Result of the "mapinfo" extra from LocationActivity. Index 0 is used as address text, and
	 * indexes 1 and 2 are sent as latitude and longitude.
	 */
	private String[] mMapLoc;
	/**
	 * Message dialog under construction. It is set back to null right after each show, so every
	 * message builds a fresh dialog.
	 */
	private cn.jalmeza.nbdialog.TextDialog mDialog;
	private InputMethodManager mInputManager;
	
	/**
	 * Anchor view that every popup is shown against, at the bottom.
	 */
	private View mTvPop;
	/**
	 * Filled in onViewCreated. The popup sizes are derived from these values.
	 */
	private int mScreenHeight,mScreenWidth;
	
	
	/**
	 * Looks up every form view and must run before bindListener, which dereferences them. It also
	 * focuses the headline field and hides the map icon and the headcount checkbox.
	 */
	private void initView(View view) {
		
		mSaveBtn = (Button) view.findViewById(R.id.bt_save);
		mCommitBtn = (Button) view.findViewById(R.id.bt_commit);
		mIndustryLayout = (RelativeLayout) view
				.findViewById(R.id.issue_industry_layout);
		mWorkSite = (RelativeLayout) view
				.findViewById(R.id.issue_word_site_layout);
		mEducationLayout = (RelativeLayout) view
				.findViewById(R.id.issue_education_layout);
		mIndustryNameLayout = (RelativeLayout) view
				.findViewById(R.id.issue_industry_name_layout);
		mPositionType = (RelativeLayout) view
				.findViewById(R.id.issue_position_type_layout);
		mWorkLayout = (RelativeLayout) view
				.findViewById(R.id.issue_work_layout);
		mLocationLayout = (RelativeLayout) view.findViewById(R.id.issue_location_layout);
		mWorkTypeLayout = (RelativeLayout) view.findViewById(R.id.issue_work_type_layout);
		mLocation = (EditText) view.findViewById(R.id.tv_location);
		mMapInfo = (ImageView) view.findViewById(R.id.issue_position_map);
		mMapInfo.setVisibility(View.GONE);
		mPosition = (TextView) view.findViewById(R.id.tv_filter_position);
		mEducation = (TextView) view.findViewById(R.id.tv_filter_education);
		mSalary = (TextView) view.findViewById(R.id.tv_filter_salary);
		mIndustry = (TextView) view.findViewById(R.id.tv_filter_industry);
		mCity = (TextView) view.findViewById(R.id.tv_filter_city);
		mExperience = (TextView) view.findViewById(R.id.tv_filter_experience);
		mJobType = (TextView) view.findViewById(R.id.tv_filter_jobtype);
		
		mHeadline = (EditText) view.findViewById(R.id.et_headline_content);
		mHeadline.requestFocus();
		mNumberCheck = (CheckBox) view.findViewById(R.id.cb_number);
		mNumberCheck.setVisibility(View.GONE);
		mNumberContent = (EditText) view.findViewById(R.id.et_number_content);
		mDescribeContent = (EditText) view
				.findViewById(R.id.et_describe_content);
		mSection = (EditText) view
				.findViewById(R.id.et_section_content);
		mWelfare = (EditText) view.findViewById(R.id.et_welfare_content);
		mTvPop = view.findViewById(R.id.list_popupwindow);
		// The field is declared near onCreateView. It is shown here during loading and again while
		// a submit is pending.
		mLoadingLayout = (FrameLayout) view.findViewById(R.id.fl_loading);
	}

	/**
	 * Rebuilds every request value from the current labels and fields, then validates and posts.
	 * type_id becomes action_type ("1" from save, "2" from commit), and toast is the text handed
	 * to SubmitResponseCallback.
	 */
	void submitJob(final String type_id, final String toast) {
		// Requires a logged-in session with at least one data entry. uid and info id come from the
		// first entry.
		LoginBean mLoginBean = UserSession.getUserInfo().getData().get(0);
		mUid = mLoginBean.getUid();
		mInfoId = mLoginBean.getInfo_id();
		mRepository = CityJobDatabase.getInstance(getActivity());
		
		// Education label to certificate code: 大专 gives 0, 本科 gives 1, 研究生 gives 2, 博士 gives 3,
		// and any other text gives -1. Unlike the experience label below, this text is not trimmed
		// before comparison.
		String education = mEducation.getText().toString();
		if ("大专".equals(education)) {
			mCertificateType = "0";
		} else if ("本科".equals(education)) {
			mCertificateType = "1";
		} else if ("研究生".equals(education)) {
			mCertificateType = "2";
		} else if ("博士".equals(education)) {
			mCertificateType = "3";
		} else
			mCertificateType = "-1";
		
		// Experience label to code: 有经验 gives 1, 无经验 gives 2, anything else gives 0.
		String experience = mExperience.getText().toString().trim();
		if ("有经验".equals(experience)) {
			mWorkExpTpye = "1";
		} else if ("无经验".equals(experience)) {
			mWorkExpTpye = "2";
		} else
			mWorkExpTpye = "0";
		// A single-slash split matching the "province/city[/district]" text written by the
		// tv_choice_city branch.
		mCity_arr = mCity.getText().toString().split("[/]");
		mJobTypes = mPosition.getText().toString();
		// After a pick, the job label reads "category//job", so the "//" split gives two parts and
		// the second names the job. A label without "//" is looked up whole. If the lookup returns
		// null, mJobId keeps whatever value it had.
		String[] jobs = mJobTypes.split("//");
		if (jobs.length == 1) {
			if (mRepository.findJobsByName(mJobTypes) != null) {
				mJobId = ((JobBean) mRepository.findJobsByName(mJobTypes).get(0)).getId();
			}
		}else {
			if (mRepository.findJobsByName(jobs[1]) != null) {
				mJobId = ((JobBean) mRepository.findJobsByName(jobs[1]).get(0)).getId();
			}
		}
		
		String industry = mIndustry.getText().toString();
		// Same rule for industry: "A//B" is looked up by "B". When the name matches exactly two
		// rows, the second row's id is taken, otherwise the first. industryId keeps its previous
		// value if the lookup returns null.
		String[] industries = industry.split("//");
		if (industries.length == 1) {
			if (mRepository.findIndustriesByName(industry) != null) {
				List<JobBean> beans = mRepository.findIndustriesByName(industry);
				if (beans.size() == 2) {
					industryId = beans.get(1).getId();
				} else
					industryId = beans.get(0).getId();
			}
		}else {
			if (mRepository.findIndustriesByName(industries[1]) != null) {
				List<JobBean> beans = mRepository.findIndustriesByName(industries[1]);
				if (beans.size() == 2) {
					industryId = beans.get(1).getId();
				} else
					industryId = beans.get(0).getId();
			}
		}
		// The database lookups above run even when validation fails. Only the button lock, the
		// city ids and the request wait for it.
		if (validateInput(true)) {
			// Shows the loading layer and makes both buttons unclickable, so a second tap cannot
			// queue another request while this one is pending.
			mLoadingLayout.setVisibility(View.VISIBLE);
			mSaveBtn.setClickable(false);
			mCommitBtn.setClickable(false);
			
			// The "||" short-circuits, so index 2 is read only when there are three parts. Two
			// parts, or a third part that is "null" or empty, resolve only the province and city
			// ids. For example, "A/B" gives mWorkAreaOne = id of A and mWorkAreaTwo = id of B.
			if (mCity_arr.length == 2 || "null".equals(mCity_arr[2])
					|| "".equals(mCity_arr[2])) {
				mWorkAreaTwo = ((CityBean) mRepository.findCitiesByName(mCity_arr[1]).get(0))
						.getId();
				mWorkAreaOne = ((CityBean) mRepository.findCitiesByName(mCity_arr[0]).get(0))
						.getId();
			} else {
				// Three real parts: each level is looked up by name, and the first matching row
				// supplies the id.
				mWorkAreaThree = ((CityBean) mRepository.findCitiesByName(mCity_arr[2])
						.get(0)).getId();
				mWorkAreaTwo = ((CityBean) mRepository.findCitiesByName(mCity_arr[1]).get(0))
						.getId();
				mWorkAreaOne = ((CityBean) mRepository.findCitiesByName(mCity_arr[0]).get(0))
						.getId();
			}
			
			// Job type label to code: 全职 gives 0, 兼职 gives 1, any other text gives 2.
			String typeWork = mJobType.getText().toString();
			if ("全职".equals(typeWork)) {
				mWorkType = "0";
			} else if ("兼职".equals(typeWork)) {
				mWorkType = "1";
			} else
				mWorkType = "2";
			
			// Salary label to bounds: "20000以上" gives 20001 and 60000, "面议" gives 1000 and 20000.
			// Anything else must read "min-max", so "3000-5000" gives min 3000 and max 5000.
			String salary = mSalary.getText().toString();
			if ("20000以上".equals(salary)){
				mSalaryMin = "20001";
				mSalaryMax = "60000";
			} else if ("面议".equals(salary)) {
				mSalaryMin = "1000";
				mSalaryMax = "20000";
			} else {
				String[] sarry_s = salary.split("-");
				mSalaryMin = sarry_s[0];
				mSalaryMax = sarry_s[1];
			}
			
			// A new map on each submit, so keys from an earlier attempt do not carry over.
			mParamList = new HashMap<String, String>();
			mParamList.put("token", "YOUR_API_TOKEN");
			mParamList.put("type", "ent_job_save");
			mParamList.put("uid", mUid);
			// job_id carries mPosId from the fragment arguments, the same id loadJobDetail
			// requested.
			mParamList.put("job_id", mPosId);
			mParamList.put("action_type", type_id);
			mParamList.put("title", mTitle);
			mParamList.put("industry_id", industryId);// 所属行业
			mParamList.put("job_type_id", mJobId);// 职位名称
			mParamList.put("need_count", mHeadCount);
			mParamList.put("certificate_type", mCertificateType);
			mParamList.put("work_exp_type", mWorkExpTpye);
			mParamList.put("department", mWorkDepartment);
			mParamList.put("work_type", mWorkType);
			mParamList.put("salary_min", mSalaryMin);
			mParamList.put("salary_max", mSalaryMax);
			mParamList.put("benefit", mBenefit);
			mParamList.put("city_id_1", mWorkAreaOne);
			mParamList.put("city_id_2", mWorkAreaTwo);
			mParamList.put("city_id_3", mWorkAreaThree);
			mParamList.put("address", mWorkAddr);
			mParamList.put("job_description", mDescribe);
			// Coordinates are added only after LocationActivity has returned a result.
			if (mMapLoc != null) {
				mParamList.put("latitude", mMapLoc[1]);
				mParamList.put("longitude", mMapLoc[2]);
			}
			mJsonObject = new JSONObject(mParamList);
			// The callback object is created for its effect; no reference to it is kept.
			new SubmitResponseCallback(EditPositionFragment.this, mJsonObject, toast);
		}
	}
	
	/**
	 * Checks the typed fields in a fixed order and stops at the first failure, showing one dialog
	 * whose dismiss listener is built with this fragment. When every check passes it returns the
	 * valid argument. It reads mCity_arr, so it must run after submitJob has split the work site
	 * label. Fields after the failing check are not refreshed.
	 */
	private boolean validateInput(boolean valid) {
		mTitle = mHeadline.getText().toString().trim();
		mWorkDepartment = mSection.getText().toString().trim();
		mBenefit = mWelfare.getText().toString().trim();
		// The title must be non-empty and at most 30 characters after trimming.
		if (TextUtils.isEmpty(mTitle) || mTitle.length() > 30) {
			// 提示对话框：内容、尺寸、关闭监听
			if (mDialog == null) {
				mDialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(getActivity()).setContent("请输入30字以内的标题")
						.setLayoutParams(
								new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260f),
										ViewGroup.LayoutParams.MATCH_PARENT))
						.setDismissListener(new PositionTitleTipDismissListener(this))
						.build();
			}
			mDialog.show();
			// Clearing the reference means the null check above builds a new dialog on the next
			// failure.
			mDialog = null;
			return false;
		}
		
		mWorkAddr = mLocation.getText().toString().trim();
		if (TextUtils.isEmpty(mWorkAddr)) {
			if (mDialog == null) {
				mDialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(getActivity()).setContent("请输入具体地点")
						.setLayoutParams(
								new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260f),
										ViewGroup.LayoutParams.MATCH_PARENT))
						.setDismissListener(new PositionAddressTipDismissListener(this))
						.build();
			}
			mDialog.show();
			mDialog = null;
			return false;
		}
		
		
		mHeadCount = mNumberContent.getText().toString().trim();
		// Length is checked before parseInt, so at most three characters reach it. For example,
		// "12" passes, "0" and "256" fail the range check, and "1000" fails on length.
		if (TextUtils.isEmpty(mHeadCount) || mHeadCount.length() > 3 || Integer.parseInt(mHeadCount) <= 0 
				|| Integer.parseInt(mHeadCount) > 255) {
			if (mDialog == null) {
				mDialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(getActivity()).setContent("请输入1到255之间的人数或选择若干")
						.setLayoutParams(
								new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260f),
										ViewGroup.LayoutParams.MATCH_PARENT))
						.setDismissListener(new PositionHeadcountTipDismissListener(this))
						.build();
			}
			mDialog.show();
			mDialog = null;
			return false;
		}
		
		mDescribe = mDescribeContent.getText().toString().trim();
		if (TextUtils.isEmpty(mDescribe)) {
			if (mDialog == null) {
				mDialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(getActivity()).setContent("请输入职位描述")
						.setLayoutParams(
								new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260f),
										ViewGroup.LayoutParams.MATCH_PARENT))
						.setDismissListener(new PositionDescriptionTipDismissListener(this))
						.build();
			}
			mDialog.show();
			mDialog = null;
			return false;
		}
		
		// A three-part work site whose district is the literal string "null" counts as incomplete.
		if (mCity_arr.length == 3 && "null".equals(mCity_arr[2])) {
			if (mDialog == null) {
				mDialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(getActivity()).setContent("请确认工作地点是否完整")
						.setLayoutParams(
								new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260f),
										ViewGroup.LayoutParams.MATCH_PARENT))
						.setDismissListener(new PositionCityTipDismissListener(this))
						.build();
			}
			mDialog.show();
			mDialog = null;
			return false;
		}
		
		
		
		// submitJob passes true here, so reaching this line means every check passed.
		return valid;
	}
	
	/**
	 * Requests the posting's details by jid = mPosId. The local map and JSON shadow the fields of
	 * the same name, so the save request's fields are untouched.
	 */
	private void loadJobDetail() {
		String uid = UserSession.getUserInfo().getData().get(0)
				.getUid();
		Map mParamList = new HashMap<String, String>();
		mParamList.put("token", "YOUR_API_TOKEN");
		mParamList.put("type", "ent_job_detail");
		mParamList.put("uid", uid);
		mParamList.put("jid", mPosId);
		JSONObject mJsonObject = new JSONObject(mParamList);
		new JobDetailTask(EditPositionFragment.this, mJsonObject);
	}
	
	/**
	 * Sets the alpha of the whole activity window. Every picker calls this with 0.5 when it opens.
	 */
	void setAlpha(float bgAlpha) {
		WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
		layoutParams.alpha = bgAlpha;
		getActivity().getWindow().setAttributes(layoutParams);
	}
	
	/**
	 * Routes all picker rows, the map icon, both buttons and the checkbox to onClick. Typing in
	 * the headcount field goes to HeadcountTextWatcher, which is built with this fragment.
	 */
	private void bindListener() {
		mIndustryLayout.setOnClickListener(this);
		mIndustryNameLayout.setOnClickListener(this);
		mWorkSite.setOnClickListener(this);
		mEducationLayout.setOnClickListener(this);
		mPositionType.setOnClickListener(this);
		mWorkLayout.setOnClickListener(this);
		mWorkTypeLayout.setOnClickListener(this);
		mMapInfo.setOnClickListener(this);
		mSaveBtn.setOnClickListener(this);
		mCommitBtn.setOnClickListener(this);
		mNumberCheck.setOnClickListener(this);
		mNumberContent.addTextChangedListener(new HeadcountTextWatcher(this));
	}
	
	/**
	 * One-wheel popup listing workTypeNames. It reuses the education layout, so its confirm text
	 * has the id tv_choice_education, which it shares with three other pickers. The wheel position
	 * is read only when the user confirms.
	 */
	private void workTypeWindow() {
		mLayInf = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = mLayInf.inflate(
				R.layout.fragment_receiver_screen_education, null);

		mWorkTypeTitle = (TextView) view.findViewById(R.id.tv_title_name);
		mWorkTypeTitle.setText("选择职位类型");
		mWorkTypeChoice = (TextView) view.findViewById(R.id.tv_choice_education);
		mWorkTypeChoice.setOnClickListener(this);
		mWorkTypeWheel = (WheelView) view.findViewById(R.id.id_one_list);
		mWorkTypeWheel.setCyclic(false);
		mWorkTypeWheel.addChangingListener(this);
		mWorkTypeWheel.setViewAdapter(new ArrayWheelAdapter<String>(
				getActivity(), workTypeNames));
		// Height is half the screen minus the pixel value returned for 32dp. For example, a
		// 1920-pixel screen with a 96-pixel result gives an 864-pixel popup.
		int height_pop = DisplayUtils.dpToPx(32f);
		mSelectPopupwindow = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				mScreenWidth, mScreenHeight / 2 - height_pop, true);
		mSelectPopupwindow.setAnimationStyle(R.style.AnimBottom);
		mSelectPopupwindow.setContentView(view);
		mSelectPopupwindow.setFocusable(true);
		mSelectPopupwindow.setBackgroundDrawable(new BitmapDrawable());
		// Shown at the bottom against mTvPop, then the window is dimmed. The dismiss listener is
		// built with this fragment.
		mSelectPopupwindow.showAtLocation(mTvPop, Gravity.BOTTOM, 0, 0);
		setAlpha(0.5f);
		mSelectPopupwindow.setOnDismissListener(new JobTypeDismissRestoreAlpha(this));
	}
	
	
	/**
	 * Same single-wheel popup as workTypeWindow, but listing experienceNames. On confirm, the
	 * choice is written to mExperience.
	 */
	private void experienceWindow() {
		
		mLayInf = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = mLayInf.inflate(
				R.layout.fragment_receiver_screen_education, null);
		
		mExperienceTitle = (TextView) view.findViewById(R.id.tv_title_name);
		mExperienceTitle.setText("选择工作经验");
		mExperienceChoice = (TextView) view.findViewById(R.id.tv_choice_education);
		mExperienceChoice.setOnClickListener(this);
		mExperienceWheel = (WheelView) view.findViewById(R.id.id_one_list);
		mExperienceWheel.setCyclic(false);
		mExperienceWheel.addChangingListener(this);
		mExperienceWheel.setViewAdapter(new ArrayWheelAdapter<String>(
				getActivity(), experienceNames));
		int height_pop = DisplayUtils.dpToPx(32f);
		mIssueExperienceWindow = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				mScreenWidth, mScreenHeight / 2 - height_pop, true);
		mIssueExperienceWindow.setAnimationStyle(R.style.AnimBottom);
		mIssueExperienceWindow.setContentView(view);
		mIssueExperienceWindow.setFocusable(true);
		mIssueExperienceWindow.setBackgroundDrawable(new BitmapDrawable());
		mIssueExperienceWindow.showAtLocation(mTvPop, Gravity.BOTTOM, 0, 0);
		setAlpha(0.5f);
		mIssueExperienceWindow.setOnDismissListener(new ExperienceDismissRestoreAlpha(this));
		
	}
	
	/**
	 * Same single-wheel popup, listing salaryNames. The chosen label must be a form the salary
	 * parsing in submitJob accepts.
	 */
	private void salaryWindow() {
		mLayInf = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = mLayInf.inflate(
				R.layout.fragment_receiver_screen_education, null);
		
		mSalaryTitle = (TextView) view.findViewById(R.id.tv_title_name);
		mSalaryTitle.setText("选择工资");
		mSalaryChoice = (TextView) view.findViewById(R.id.tv_choice_education);
		mSalaryChoice.setOnClickListener(this);
		mSalaryWheel = (WheelView) view.findViewById(R.id.id_one_list);
		mSalaryWheel.setCyclic(false);
		mSalaryWheel.addChangingListener(this);
		mSalaryWheel.setViewAdapter(new ArrayWheelAdapter<String>(
				getActivity(), salaryNames));
		int height_pop = DisplayUtils.dpToPx(32f);
		mIssueSalaryWindow = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				mScreenWidth, mScreenHeight / 2 - height_pop, true);
		mIssueSalaryWindow.setAnimationStyle(R.style.AnimBottom);
		mIssueSalaryWindow.setContentView(view);
		mIssueSalaryWindow.setFocusable(true);
		mIssueSalaryWindow.setBackgroundDrawable(new BitmapDrawable());
		mIssueSalaryWindow.showAtLocation(mTvPop, Gravity.BOTTOM, 0, 0);
		setAlpha(0.5f);
		mIssueSalaryWindow.setOnDismissListener(new SalaryDismissRestoreAlpha(this));
	}
	
	/**
	 * Same single-wheel popup, listing educationNames. It is checked first in the shared confirm
	 * branch.
	 */
	private void educationWindow() {
		mLayInf = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = mLayInf.inflate(
				R.layout.fragment_receiver_screen_education, null);

		mEducationTitle = (TextView) view.findViewById(R.id.tv_title_name);
		mEducationWheel = (WheelView) view.findViewById(R.id.id_one_list);
		mEducationChoice = (TextView) view.findViewById(R.id.tv_choice_education);
		mEducationTitle.setText("选择学历");
		mEducationChoice.setOnClickListener(this);
		mEducationWheel.setCyclic(false);
		mEducationWheel.addChangingListener(this);
		mEducationWheel.setViewAdapter(new ArrayWheelAdapter<String>(
				getActivity(), educationNames));
		
		int height_pop = DisplayUtils.dpToPx(32f);
		mIssueEducationWindow = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow),
				mScreenWidth, mScreenHeight / 2 - height_pop, true);
		mIssueEducationWindow.setAnimationStyle(R.style.AnimBottom);
		mIssueEducationWindow.setContentView(view);
		mIssueEducationWindow.setFocusable(true);
		mIssueEducationWindow.setBackgroundDrawable(new BitmapDrawable());
		mIssueEducationWindow.showAtLocation(mTvPop, Gravity.BOTTOM, 0, 0);
		setAlpha(0.5f);
		mIssueEducationWindow.setOnDismissListener(new EducationDismissRestoreAlpha(this));
		
	}
	
	
	/**
	 * Two-wheel popup: the first wheel holds job categories and the second the jobs of the
	 * selected category. updateJob fills the second wheel before the popup is shown.
	 */
	private void jobNameWindow() {
		mLayInf = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = mLayInf.inflate(R.layout.fragment_receiver_screen_job, null);

		mTvJobWheelList = (WheelView) view.findViewById(R.id.id_one_list);
		mTvJobTypesWheelList = (WheelView) view.findViewById(R.id.id_two_list);
		mTvJobTitle = (TextView) view.findViewById(R.id.tv_title_name);
		mTvJobTitle.setText("职位名称");
		mTvJobChoice = (TextView) view.findViewById(R.id.tv_choice_job);
		mTvJobChoice.setOnClickListener(this);
		mTvJobWheelList.setCyclic(false);
		mTvJobTypesWheelList.setCyclic(false);
		mTvJobWheelList.addChangingListener(this);
		mTvJobTypesWheelList.addChangingListener(this);
		mTvJobWheelList.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), jobCategoryNames));
		updateJob();
		int height_pop = DisplayUtils.dpToPx(32f);
		mJobNameWindow = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), 
				mScreenWidth, mScreenHeight / 2 - height_pop, true);
		mJobNameWindow.setAnimationStyle(R.style.AnimBottom);
		mJobNameWindow.setContentView(view);
		mJobNameWindow.setFocusable(true);
		mJobNameWindow.setBackgroundDrawable(new BitmapDrawable());
		mJobNameWindow.showAtLocation(mTvPop, Gravity.BOTTOM, 0, 0);
		setAlpha(0.5f);
		mJobNameWindow.setOnDismissListener(new JobNameDismissRestoreAlpha(this));
		
	}

	// 刷新职位二级列表
	private void updateJob() {
		// Stores the category in selectedJobCategory, which the tv_choice_job branch reuses. A
		// category with no entry gets a single blank item. Resetting the second wheel to 0 keeps
		// its index inside the new list.
		int pCurrent = mTvJobWheelList.getCurrentItem();
		selectedJobCategory = jobCategoryNames[pCurrent];
		String[] job = subJobNamesByJobName.get(selectedJobCategory);
		if (job == null) {
			job = new String[] { "" };
		}
		mTvJobTypesWheelList.setViewAdapter(new ArrayWheelAdapter<String>(
				getActivity(), job));
		mTvJobTypesWheelList.setCurrentItem(0);
	}

	// 选择城市和区县
	private void cityWindow() {
		// Three-wheel popup: province, city and district. Calling updateCities fills the city and
		// district wheels for the first province before display.
		mLayInf = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = mLayInf.inflate(
				R.layout.fragment_receiver_screen_city, null);

		mTvAreaWheelList = (WheelView) view.findViewById(R.id.id_province);
		mTvCityWheelList = (WheelView) view.findViewById(R.id.id_city);
		mTvDistrictWheelList = (WheelView) view.findViewById(R.id.id_district);
		mTvAreaTitle = (TextView) view.findViewById(R.id.tv_title_name);
		mTvAreaTitle.setText("工作地点");
		mTvAreaChoice = (TextView) view.findViewById(R.id.tv_choice_city);
		mTvAreaChoice.setOnClickListener(this);
		mTvAreaWheelList.setCyclic(false);
		mTvCityWheelList.setCyclic(false);
		mTvDistrictWheelList.setCyclic(false);
		// 添加change事件
		mTvAreaWheelList.addChangingListener(this);
		mTvCityWheelList.addChangingListener(this);
		mTvDistrictWheelList.addChangingListener(this);
		
		mTvAreaWheelList.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), provinceNames));
		updateCities();
		updateAreas();
		int height_pop = DisplayUtils.dpToPx(32f);
		mIssueAreaWindown = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), 
				mScreenWidth, mScreenHeight / 2 - height_pop, true);
		mIssueAreaWindown.setAnimationStyle(R.style.AnimBottom);
		mIssueAreaWindown.setContentView(view);
		mIssueAreaWindown.setFocusable(true);
		mIssueAreaWindown.setBackgroundDrawable(new BitmapDrawable());
		mIssueAreaWindown.showAtLocation(mTvPop, Gravity.BOTTOM, 0, 0);
		setAlpha(0.5f);
		mIssueAreaWindown.setOnDismissListener(new CityDismissRestoreAlpha(this));
	}

	/**
	 * Updates the city wheel
	 */
	private void updateCities() {
		// Stores selectedProvince, loads its cities, resets the city wheel to 0, then calls
		// updateAreas so the district wheel follows the new city.
		int pCurrent = mTvAreaWheelList.getCurrentItem();
		selectedProvince = provinceNames[pCurrent];
		String[] cityNames = cityNamesByProvince.get(selectedProvince);
		if (cityNames == null) {
			cityNames = new String[] { "" };
		}
		mTvCityWheelList.setViewAdapter(new ArrayWheelAdapter<String>(
				getActivity(), cityNames));
		mTvCityWheelList.setCurrentItem(0);
		updateAreas();
	}

	/**
	 * Updates the district wheel
	 */
	private void updateAreas() {
		int pCurrent = mTvCityWheelList.getCurrentItem();
		// The city name comes from the selected province's array at the city wheel index. A city
		// with no district entry gets one blank item.
		selectedCity = cityNamesByProvince.get(selectedProvince)[pCurrent];
		String[] strings = areaNamesByCity.get(selectedCity);
		if (strings == null) {
			strings = new String[] { "" };
		}

		mTvDistrictWheelList.setViewAdapter(new ArrayWheelAdapter<String>(
				getActivity(), strings));
		mTvDistrictWheelList.setCurrentItem(0);
	}

	/** 弹出显示所属行业 */
	private void industryWindow() {

		// Two-wheel popup of industry and sub-industry. It opens through mIssueIndustryWindow,
		// declared further down.
		mLayInf = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = mLayInf.inflate(R.layout.fragment_receiver_screen_job, null);

		mTvIndustryWheelList = (WheelView) view.findViewById(R.id.id_one_list);
		mIndustryWheel = (WheelView) view.findViewById(R.id.id_two_list);
		mTvIndustryTitle = (TextView) view.findViewById(R.id.tv_title_name);
		mTvIndustryTitle.setText("所属行业");
		mTvIndustryChoice = (TextView) view.findViewById(R.id.tv_choice_job);
		mTvIndustryChoice.setOnClickListener(this);
		mTvIndustryWheelList.setCyclic(false);
		mIndustryWheel.setCyclic(false);
		mTvIndustryWheelList.addChangingListener(this);
		mTvIndustryWheelList.addChangingListener(this);
		mTvIndustryWheelList.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), industryNames));
		updateIndustry();
		int height_pop = DisplayUtils.dpToPx(32f);
		mIssueIndustryWindow = new PopupWindow(getActivity().findViewById(R.id.city_list_popupwindow), 
				mScreenWidth, mScreenHeight / 2 - height_pop, true);
		mIssueIndustryWindow.setAnimationStyle(R.style.AnimBottom);
		mIssueIndustryWindow.setContentView(view);
		mIssueIndustryWindow.setFocusable(true);
		mIssueIndustryWindow.setBackgroundDrawable(new BitmapDrawable());
		mIssueIndustryWindow.showAtLocation(mTvPop, Gravity.BOTTOM, 0, 0);
		setAlpha(0.5f);
		mIssueIndustryWindow.setOnDismissListener(new IndustryDismissRestoreAlpha(this));
		
	}

	// 刷新所属行业二级列表
	private void updateIndustry() {
		// Stores currentIndustry for the tv_choice_job branch and reloads the sub-industry wheel
		// at position 0.
		int pCurrent = mTvIndustryWheelList.getCurrentItem();
		currentIndustry = industryNames[pCurrent];
		String[] industryS = industrySubNamesByIndustry.get(currentIndustry);
		if (industryS == null) {
			industryS = new String[] { "" };
		}
		mIndustryWheel.setViewAdapter(new ArrayWheelAdapter<String>(
				getActivity(), industryS));
		mIndustryWheel.setCurrentItem(0);
	}

	private void hideKeyboard() {
		// Hides the keyboard only when the window's soft input mode is not SOFT_INPUT_STATE_HIDDEN
		// and a view has focus. It needs mInputManager, which is set in onViewCreated.
		if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
					&& getActivity().getCurrentFocus() != null)
				mInputManager.hideSoftInputFromWindow(getActivity()
						.getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
	}
	/**
	 * Industry id sent as industry_id. It starts empty and is set only by the industry lookup in
	 * submitJob.
	 */
	private String industryId = "";
	private TextView mTvAreaTitle,mTvAreaChoice,mTvJobTitle,mTvJobChoice,
					mTvIndustryTitle,mTvIndustryChoice;
	private WheelView mTvIndustryWheelList,mIndustryWheel;
	private WheelView mTvAreaWheelList,mTvCityWheelList,mTvDistrictWheelList;
	private WheelView mTvJobWheelList;
	PopupWindow mIssueIndustryWindow;
	
	private WheelView mTvJobTypesWheelList;
	
	/**
	 * Only first-level wheels trigger a reload of the level below. Other wheels fall through, and
	 * their positions are read when the user confirms.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == mTvIndustryWheelList) {
			updateIndustry();
		} else if (wheel == mTvAreaWheelList) {
			updateCities();
		} else if (wheel == mTvCityWheelList) {
			updateAreas();
		} else if (wheel == mTvJobWheelList) {
			updateJob();
		}
	}
	
	/**
	 * Any non-null result is taken as a map result, whatever the request code. The address field
	 * is filled from index 0 only when it is still empty.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			mMapLoc = data.getStringArrayExtra("mapinfo");
			if (TextUtils.isEmpty(mLocation.getText().toString().trim())) {
				mLocation.setText(mMapLoc[0]);
			}
		}
		
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.bt_save:
			
			// Save submits as action "1" only when mPositionList is non-empty.
			if (mPositionList.size() > 0)
				submitJob("1", "保存成功");
			break;
			
		case R.id.issue_industry_layout://点击所属行业
			hideKeyboard();
			industryWindow();
			break;
			
		case R.id.issue_industry_name_layout://点击职位名称
			hideKeyboard();
			jobNameWindow();
			break;
			
		case R.id.cb_number:
			// Checking the box clears the typed headcount.
			if (mNumberCheck.isChecked()) {
				mNumberContent.setText("");
			} 
			break;
		
		case R.id.issue_work_type_layout://点击职位类型
			hideKeyboard();
			workTypeWindow();
			break;
			
		case R.id.issue_position_type_layout://点击工资
			hideKeyboard();
			salaryWindow();
			break;
			
		case R.id.issue_word_site_layout://点击工作地点
			hideKeyboard();
			cityWindow();
			break;
		
		case R.id.issue_position_map://点击地图
			// Passes mWorkAddr, which only validateInput sets, so it is null until a submit has
			// been attempted. The result arrives in onActivityResult.
			Intent intent = new Intent(getActivity(),LocationActivity.class);
			intent.putExtra("address", mWorkAddr);
			startActivityForResult(intent, 10);
			break;
			
		case R.id.issue_education_layout://点击选择学历
			hideKeyboard();
			educationWindow();
			break;
			
		case R.id.issue_work_layout://点击经验选择
			hideKeyboard();
			experienceWindow();
			break;
			
		case R.id.bt_commit://点击提交审核
			// Commit needs a non-empty mPositionList and login status "0". Any other status shows
			// a notice dialog instead of submitting.
			if (mPositionList.size() > 0) {
				LoginBean login = UserSession.getUserInfo()
						.getData().get(0);
				if ("0".equals(login.getStatus())) {
					submitJob("2", "提交审核成功");
				} else {
					if (mDialog == null) {
						mDialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(getActivity())
								.setContent("您还没有通过企业审核，只能保存职位！")
								.setLayoutParams(
										new FrameLayout.LayoutParams(DisplayUtils
												.dpToPx(260f),
												ViewGroup.LayoutParams.MATCH_PARENT))
								.setDismissListener(new AuditDialogListener(this))
								.build();
					}
					mDialog.show();
					mDialog = null;
				}
			}
			break;
			
		case R.id.tv_choice_city://区域名称确定
			// The popup is dismissed first, then the wheel positions are read. The city name is
			// resolved through the province id, and if that city has district names the label gets
			// a third "/" part.
			mIssueAreaWindown.dismiss();
			int mPCurrent = mTvAreaWheelList.getCurrentItem();
			String mProvinceNew = provinces.get(mPCurrent).getId();
			int mJCurrent = mTvCityWheelList.getCurrentItem();
			String mView = cityNamesByProvinceId.get(mProvinceNew)[mJCurrent];
			int mCurrentArea = mTvDistrictWheelList.getCurrentItem();
			String[] mAreas = areaNamesByCity.get(mView);
			if (mAreas == null || mAreas.length == 0) {
				// Two-part label, for example "P/C", which submitJob treats as having no district.
				mCity.setText(selectedProvince + "/" + selectedCity);
			} else {
				String mCurrentAreaId = areaNamesByCity.get(selectedCity)[mCurrentArea];
				mCity.setText(selectedProvince + "/" + selectedCity + "/"
						+ mCurrentAreaId);
			}
			break;
			
		case R.id.tv_choice_education:
			// The first non-null window, in the order education, salary, experience, job type, is
			// dismissed, and its wheel's current name is written to that picker's label.
			if (mIssueEducationWindow != null) {
				mIssueEducationWindow.dismiss();
				mEducation.setText(educationNames[mEducationWheel.getCurrentItem()]);
			} else if (mIssueSalaryWindow != null) {
				mIssueSalaryWindow.dismiss();
				mSalary.setText(salaryNames[mSalaryWheel.getCurrentItem()]);
			} else if (mIssueExperienceWindow != null) {
				mIssueExperienceWindow.dismiss();
				mExperience.setText(experienceNames[mExperienceWheel.getCurrentItem()]);
			} else if (mSelectPopupwindow != null) {
				mSelectPopupwindow.dismiss();
				mJobType.setText(workTypeNames[mWorkTypeWheel.getCurrentItem()]);
			}
			break;

		case R.id.tv_choice_job:
			// Industry is checked before job name. The confirmed label is "first//second", which
			// is the form submitJob splits on "//".
			if (mIssueIndustryWindow != null) {
				mIssueIndustryWindow.dismiss();
				int mICurrent = mIndustryWheel.getCurrentItem();
				String mI = industrySubNamesByIndustry
						.get(currentIndustry)[mICurrent];
				mIndustry.setText(currentIndustry + "//" + mI);
			} else if (mJobNameWindow != null) {
				mJobNameWindow.dismiss();
				int mCurrentJob = mTvJobTypesWheelList.getCurrentItem();
				String mSubJob = subJobNamesByJobName.get(selectedJobCategory)[mCurrentJob];
				mPosition.setText(selectedJobCategory + "//" + mSubJob);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflates the same layout as IssuePositionFragment.
		return inflater.inflate(R.layout.fragment_issue_position, container, false);
	}

	FrameLayout mLoadingLayout;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Requires a fragment tagged "111" whose arguments hold "jid"; that id drives both
		// loadJobDetail and the later save.
		mPosId = getFragmentManager().findFragmentByTag("111")
								.getArguments().getString("jid");
		mInputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		/**
		 *  职位发布基本信息
		 */
		initView(view);
		bindListener();
		//获取屏幕宽高
		DisplayMetrics dm = new DisplayMetrics();
		// The screen size must be known before any popup opens, because each popup's width and
		// height come from it.
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		mScreenHeight = dm.heightPixels;
		mScreenWidth = dm.widthPixels;
		
		// The loading layer is shown while the detail request started on the next line is pending.
		mLoadingLayout.setVisibility(View.VISIBLE);
		loadJobDetail();
		
	}

}
