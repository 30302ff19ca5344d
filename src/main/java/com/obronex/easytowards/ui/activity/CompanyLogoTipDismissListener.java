/*
 * Listener holding a CompanyDataActivity reference; clicking just dismisses the dialog that was
 * passed in and changes no other state.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyLogoTipDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final CompanyDataActivity activity;

    CompanyLogoTipDismissListener(CompanyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
