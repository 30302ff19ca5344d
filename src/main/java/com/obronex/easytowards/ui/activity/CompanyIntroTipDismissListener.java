/*
 * Listener holding a CompanyDataActivity reference; a click simply dismisses the dialog passed in,
 * with no other effect on the activity.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyIntroTipDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final CompanyDataActivity activity;

    CompanyIntroTipDismissListener(CompanyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
