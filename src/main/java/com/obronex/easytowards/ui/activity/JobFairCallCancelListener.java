/*
 * Cancel-item callback for a JobFairActivity dialog; clicking it dismisses the dialog and starts
 * nothing else.
 */
package com.obronex.easytowards.ui.activity;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.ItemClickListener;

class JobFairCallCancelListener implements ItemClickListener {
    final JobFairActivity activity;

    JobFairCallCancelListener(JobFairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(NBDialog dialog) {
        dialog.dismiss();
    }

}
