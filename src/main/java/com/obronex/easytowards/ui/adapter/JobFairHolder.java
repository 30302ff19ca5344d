/*
 * Holds the views of one job fair row: title, date, address, two organizer text views, an image
 * and four buttons, each kept in its own field.
 */
package com.obronex.easytowards.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obronex.easytowards.base.ViewHolder;

/**
 * 招聘会
 */
class JobFairHolder implements ViewHolder{
	TextView title;
	TextView date;
	TextView address;
	TextView organizer; // 主办单位
	TextView coOrganizer; // 承办单位
	Button applyButton;
	Button applyingButton;
	Button applyEndButton;
	Button lookResumeButton; // 点击后跳转到招聘会简历列表界面
	ImageView showImage;
}
