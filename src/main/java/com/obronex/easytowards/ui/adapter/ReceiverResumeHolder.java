/*
 * Holds the views of one received-resume row: the position, date, name, age and specialty labels,
 * a head image, a batch-selection check box, and the match labels with their layout.
 */
package com.obronex.easytowards.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obronex.easytowards.base.ViewHolder;

class ReceiverResumeHolder implements ViewHolder {

    TextView positionText;
    CheckBox batchCheckBox;
    TextView dateText;
    ImageView headImage;
    TextView nameText;
    TextView ageText;
    TextView specialtyText;
    TextView matchedText;
    RelativeLayout matchingLayout;
    TextView matchingText;

}
