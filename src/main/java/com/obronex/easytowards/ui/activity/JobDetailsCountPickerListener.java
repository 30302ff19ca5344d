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
        if (selectedIndex == 0) {
            dialog.dismiss();
        } else if (selectedIndex == 1) {
            activity.pageSize = "30";
        } else if (selectedIndex == 2) {
            activity.pageSize = "50";
        } else if (selectedIndex == 3) {
            activity.pageSize = "100";
        }

    }

}
