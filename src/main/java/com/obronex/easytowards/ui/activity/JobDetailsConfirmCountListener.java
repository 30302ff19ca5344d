package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.c;

class JobDetailsConfirmCountListener implements c {
    final JobdetailsActivity activity;

    JobDetailsConfirmCountListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p dialog, View clicked) {
        activity.loadingFrame.setVisibility(View.VISIBLE);
        activity.requestEmergent(activity.pageSize);
        dialog.dismiss();
    }

}
