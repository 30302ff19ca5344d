/*
 * Caches the views of one home resume grid item so that bindView can reuse them.
 */
package com.obronex.easytowards.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.obronex.easytowards.base.ViewHolder;

class HomeResumeHolder implements ViewHolder {
	TextView position;
	TextView schoolMajor;
	ImageView image;
	TextView matched; 
}
