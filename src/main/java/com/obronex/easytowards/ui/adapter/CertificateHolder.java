/*
 * Holds the views of one certificate row: its name label, its thumbnail image and the layout that
 * encloses them.
 */
package com.obronex.easytowards.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obronex.easytowards.base.ViewHolder;

class CertificateHolder implements ViewHolder{
    TextView nameText;
    ImageView certificateImage;
    LinearLayout container;
}
