package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.c;

class JobDetailsDeleteConfirmListener implements c {
    final JobDetailsDeleteDialogListener outer;

    JobDetailsDeleteConfirmListener(JobDetailsDeleteDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void a(p dialog, View clicked) {
        JobdetailsActivity.updateJobStatus(outer.activity, outer.activity.jobId, "-9");
        dialog.dismiss();
        outer.activity.finish();

    }

}
