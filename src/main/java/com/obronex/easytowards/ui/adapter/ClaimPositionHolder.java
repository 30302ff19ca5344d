/*
 * Holds the four TextViews of one position list row so an adapter can reuse them.
 */
package com.obronex.easytowards.ui.adapter;

import android.widget.TextView;

import com.obronex.easytowards.base.ViewHolder;

/**
 * 职位列表项
 */
class ClaimPositionHolder implements ViewHolder {
	TextView title;
	TextView status;
	TextView salary;
	TextView time;
}
