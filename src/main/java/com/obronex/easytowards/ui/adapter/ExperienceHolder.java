/*
 * Holds the views of one work-experience row: its container, the time, company, position and
 * content labels, and an image.
 */
package com.obronex.easytowards.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obronex.easytowards.base.ViewHolder;

class ExperienceHolder implements ViewHolder{
    LinearLayout container;
    TextView timeText;
    TextView companyText;
    TextView positionText;
    TextView contentText;
    ImageView imageView;
}
