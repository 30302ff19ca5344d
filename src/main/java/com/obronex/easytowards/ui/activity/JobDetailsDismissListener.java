package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.c;

class JobDetailsDismissListener implements c {
    final JobdetailsActivity activity;

    JobDetailsDismissListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p dialog, View clicked) {
        dialog.dismiss();
    }

}
