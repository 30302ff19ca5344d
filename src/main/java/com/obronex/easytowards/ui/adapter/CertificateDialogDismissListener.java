/*
 * Closes the enlarged certificate dialog when its image is tapped; CertificateImageClickListener
 * creates one of these for each dialog it opens.
 */
package com.obronex.easytowards.ui.adapter;

import android.app.Dialog;
import android.view.View;

class CertificateDialogDismissListener implements View.OnClickListener {
    final CertificateImageClickListener listener;
    private final Dialog dialog;

    CertificateDialogDismissListener(CertificateImageClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
