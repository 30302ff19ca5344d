/*
 * Maps the picker's row index to the count string kept in activity.resumeMax, which the confirm
 * listener later sends.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.SelectCallback;
import cn.jalmeza.nbdialog.NBDialog;

class JobDetailsCountPickerListener implements SelectCallback {
    final JobdetailsActivity activity;

    JobDetailsCountPickerListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(NBDialog dialog, View view, int selectedIndex) {
        // Index 0 only closes the dialog and leaves resumeMax as it was. Indexes 1 to 3 give "30",
        // "50" and "100", and any other index does nothing.
        if (selectedIndex == 0) {
            dialog.dismiss();
        } else if (selectedIndex == 1) {
            activity.resumeMax = "30";
        } else if (selectedIndex == 2) {
            activity.resumeMax = "50";
        } else if (selectedIndex == 3) {
            activity.resumeMax = "100";
        }

    }

}
