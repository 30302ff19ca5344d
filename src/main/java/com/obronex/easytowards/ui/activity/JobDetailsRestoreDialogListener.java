package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.a_2;

class JobDetailsRestoreDialogListener implements a_2 {
    final JobdetailsActivity activity;

    JobDetailsRestoreDialogListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p dialog, View inflaterView) {
        if ("下线".equals(activity.status)) {
            JobdetailsActivity.updateJobStatus(activity, activity.jobId, "0");

            dialog.dismiss();
            activity.finish();
        }
    }

}
