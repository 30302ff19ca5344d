package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.obronex.easytowards.utils.DisplayUtils;

import cn.jalmeza.nbdialog.aj;
import cn.jalmeza.nbdialog.am;
import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.a_2;

class JobDetailsDeleteDialogListener implements a_2 {
    final JobdetailsActivity activity;

    JobDetailsDeleteDialogListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p dialog, View inflaterView) {
        if (activity.menuDialog == null) {
            activity.menuDialog = (aj) (new am(
                    activity))
                    .a("是否确定删除")
                    .a(
                            new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F),
                                    FrameLayout.LayoutParams.MATCH_PARENT))
                    .a(
                            new JobDetailsDeleteConfirmListener(this))
                    .a(
                            new JobDetailsDeleteCancelListener(this))
                    .b();
        }
        activity.menuDialog.show();
        activity.menuDialog = null;// built anew on every click
    }
}
