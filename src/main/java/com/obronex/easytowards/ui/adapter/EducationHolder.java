/*
 * Holds the views of one education row: its container plus the time, school and major labels.
 */
package com.obronex.easytowards.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.obronex.easytowards.base.ViewHolder;

class EducationHolder implements ViewHolder{
    LinearLayout container;
    TextView timeText;
    TextView schoolText;
    TextView majorText;
}
