package com.obronex.easytowards.ui.activity;

import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.b;

class JobDetailsDeleteCancelListener implements b {
    final JobDetailsDeleteDialogListener outer;

    JobDetailsDeleteCancelListener(JobDetailsDeleteDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void a(p dialog) {
        dialog.dismiss();
    }

}
