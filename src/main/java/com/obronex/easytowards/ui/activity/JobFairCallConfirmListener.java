/*
 * Confirm button of a JobFairActivity dialog: it dismisses the dialog, then starts a phone call to
 * the number shown in hintCallText.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class JobFairCallConfirmListener implements DismissListener {
    final JobFairActivity activity;

    JobFairCallConfirmListener(JobFairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(NBDialog dialog, View clicked) {
        dialog.dismiss();
        // Trimming turns " 12345 " into tel:12345. ACTION_CALL dials directly and requires the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                + activity.hintCallText.getText().toString().trim()));
        activity.startActivity(intent);
    }

}
