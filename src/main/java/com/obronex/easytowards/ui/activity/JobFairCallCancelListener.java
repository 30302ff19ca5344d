package com.obronex.easytowards.ui.activity;

import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.b;

class JobFairCallCancelListener implements b {
    final JobFairActivity activity;

    JobFairCallCancelListener(JobFairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p dialog) {
        dialog.dismiss();
    }

}
