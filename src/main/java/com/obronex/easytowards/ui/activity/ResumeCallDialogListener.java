/*
 * Dialog confirm listener that closes the dialog and then places a phone call to the contact
 * number of the first personal-info item on the resume screen.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ResumeCallDialogListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final ResumeDetailsActivity activity;

    ResumeCallDialogListener(ResumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
        // ACTION_CALL dials at once instead of opening the dialer, so it needs the CALL_PHONE
        // permission to be granted.
        Intent intent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + activity.personalInfoItems.get(0).getContact_no()));
        activity.startActivity(intent);
    }
}
