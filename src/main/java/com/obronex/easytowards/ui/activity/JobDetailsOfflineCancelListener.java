package com.obronex.easytowards.ui.activity;

import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.b;

class JobDetailsOfflineCancelListener implements b {
    final JobDetailsOfflineDialogListener outer;

    JobDetailsOfflineCancelListener(
            JobDetailsOfflineDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void a(p dialog) {
        dialog.dismiss();
    }

}
