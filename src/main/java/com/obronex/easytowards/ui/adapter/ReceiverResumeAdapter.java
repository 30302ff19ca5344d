/*
 * Fills rows of received resumes: the position applied for, part of the add time, name with sex
 * and job type, a bar-joined summary line, major and school, an avatar, and a batch checkbox.
 * Unlike the detail adapters, it reads records from the base adapter's own list. The string fields
 * are scratch values rebuilt on every bindView call and hold no per-row state. setBatchMode only
 * stores a flag, so checkboxes appear or disappear when rows are next bound.
 */
package com.obronex.easytowards.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.BaseListAdapter;
import com.obronex.easytowards.base.ViewHolder;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

/** 收到的简历列表适配器 */
public class ReceiverResumeAdapter extends BaseListAdapter {

	/**
	 * Off by default, so batch checkboxes stay hidden until setBatchMode(true) is followed by a
	 * rebind.
	 */
	private boolean isCheckShow = false;
	private String fullName;
	private String jobTypeText;
	private String birthdayText;
	private String certificateText;
	private String salaryText;
	private String employmentText;
	private String majorName;
	private String schoolName;

	public ReceiverResumeAdapter(Context context, List<?> items) {
		super(context, items);
	}

	@Override
	protected View createItemView(View convertView, ViewGroup parent,
			LayoutInflater layoutInflater) {
		convertView = layoutInflater.inflate(R.layout.fragment_receiver_resume_list_item, null);

		return convertView;
	}

	@Override
	protected ViewHolder createHolder(View convertView , int position) {
		ReceiverResumeHolder viewHolder = new ReceiverResumeHolder();

		viewHolder.positionText = (TextView) convertView
				.findViewById(R.id.tv_employ_position);
		viewHolder.batchCheckBox = (CheckBox) convertView
				.findViewById(R.id.cb_batch_operation);
		viewHolder.dateText = (TextView) convertView
				.findViewById(R.id.tv_employ_date);
		viewHolder.headImage = (ImageView) convertView
				.findViewById(R.id.iv_receiver_img);
		viewHolder.nameText = (TextView) convertView
				.findViewById(R.id.tv_receiver_name);
		viewHolder.ageText = (TextView) convertView
				.findViewById(R.id.tv_receiver_age);
		viewHolder.specialtyText = (TextView) convertView
				.findViewById(R.id.tv_receiver_specialty);
		viewHolder.matchedText = (TextView) convertView.findViewById(R.id.resume_matched);
		viewHolder.matchingLayout = (RelativeLayout) convertView
				.findViewById(R.id.rl_matching_content);
		viewHolder.matchingText = (TextView)convertView.findViewById(R.id.tv_matching_content);

		return viewHolder;
	}

	@Override
	protected void bindView(ViewHolder viewHolder, int position,
			View convertView) {
		ReceiverResumeHolder holder = (ReceiverResumeHolder) viewHolder;
		ResumeBean resumeBean = (ResumeBean) list.get(position);
		
		// Only the exact text "1" shows the matched label; null or any other value hides it.
		if ("1".equals(resumeBean.getInternships())) {
			holder.matchedText.setVisibility(View.VISIBLE);
		} else {
			holder.matchedText.setVisibility(View.GONE);
		}
		// The applied-for title wins and gets the "应聘:" prefix; a fair title is shown plain only
		// when the title is null or empty; with neither, the line is hidden.
		if (!"".equals(resumeBean.getTitle())
				&& resumeBean.getTitle() != null) {
			holder.positionText.setText("应聘:" + resumeBean.getTitle());
		} else if (!"".equals(resumeBean.getFair_title())
				&& resumeBean.getFair_title() != null) {
			holder.positionText.setText(resumeBean.getFair_title());
		} else {
			holder.positionText.setVisibility(View.GONE);
		}
		if(!"".equals(resumeBean.getAdd_time()) && resumeBean.getAdd_time() != null){
		    // Keeps only the text before the first space of the add time.
		    String[] addTime = resumeBean.getAdd_time().split("[ ]");
			holder.dateText.setText(addTime[0]);
		}
		if ( resumeBean.getJob_type() == null ) {
			jobTypeText = "未填";
		} else{
			jobTypeText = resumeBean.getJob_type();	
		}
		if ( resumeBean.getFull_name() == null ) {
			fullName = "未填";
		} else {
			fullName = resumeBean.getFull_name();
		}
		holder.nameText.setText(fullName + " " + resumeBean.getSex()+ " "
						+ jobTypeText);
		
		// Each present part ends with "|", and the employment type closes the line without one;
		// null or the text "null" drops a part. With no birthday, certificate A, salary "0-0" and
		// employment B, the line reads "A|面议|B".
		if (resumeBean.getBirthday()!=null && !"null".equals(resumeBean.getBirthday())) {
			birthdayText = resumeBean.getBirthday() + "|";
		}else {
			birthdayText = "";
		}if (resumeBean.getCertificate_type()!=null && !"null".equals(resumeBean.getCertificate_type())) {
			certificateText = resumeBean.getCertificate_type()+"|";
			
		}else {
			certificateText = "";
		}if (resumeBean.getSalary()!=null && !"null".equals(resumeBean.getSalary())) {
			if ("0-0".equals(resumeBean.getSalary())) {
				salaryText = "面议"+"|";
			}else {
				salaryText = resumeBean.getSalary()+"|";
			}
		}else {
			salaryText = "";
		}
		if (resumeBean.getEmployment_type() == null ) {
			employmentText = ""; 
		} else {
			employmentText = resumeBean.getEmployment_type();
		}
		holder.ageText.setText(birthdayText + certificateText + salaryText + employmentText);
		if (resumeBean.getMajor_name() == null) {
			majorName = "其他";
		}else {
			majorName = resumeBean.getMajor_name();
		}
		if ( resumeBean.getSchool_name() == null ) {
			schoolName = "未填";
		}else {
			schoolName = resumeBean.getSchool_name();
		}
		holder.specialtyText.setText(majorName+"|"+
						schoolName);


		// With no usable avatar address, the default drawable follows sex, and any value other
		// than "男" gets the girl image; otherwise the loader is given the sex as well.
		if(resumeBean.getHead_img() == null || resumeBean.getHead_img().equals("") || resumeBean.getHead_img().equals("(null)")){
			if ("男".equals(resumeBean.getSex())) {
				holder.headImage
						.setImageResource(R.drawable.et_default_boy);
			} else {
				holder.headImage
						.setImageResource(R.drawable.et_default_girl);
			}
		}else {
            BaseRequest.loadAvatar(resumeBean.getHead_img(), holder.headImage, resumeBean.getSex());
		}
		if (isCheckShow) {
			holder.batchCheckBox.setVisibility(View.VISIBLE);
		}else {
			holder.batchCheckBox.setVisibility(View.GONE);
		}
		// The checked state comes from the record on every bind, so a tick is kept in the bean
		// rather than in the checkbox view.
		if (resumeBean.getChecked()) {
			holder.batchCheckBox.setChecked(true);
			
		}else {
			holder.batchCheckBox.setChecked(false);
		}
		
	}

	/**
	 * Stores the flag only; the caller must refresh the list for visible rows to change.
	 */
	public void setBatchMode(boolean isCheckShow) {
		this.isCheckShow = isCheckShow;
	}
}
