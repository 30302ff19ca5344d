/*
 * Caches one message row's checkbox, three text views and unread-dot image. MessageAdapter fills
 * it in createHolder and reads it in bindView.
 */
package com.obronex.easytowards.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obronex.easytowards.base.ViewHolder;

class MessageHolder implements ViewHolder {
	CheckBox checkBox;
	TextView headline;
	TextView date;
	TextView content;
	ImageView unreadDot;
}
