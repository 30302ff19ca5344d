/*
 * On a dialog button click, reads the text in the dialog's content field, trimmed of surrounding
 * whitespace, and then dismisses the dialog.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.obronex.easytowards.R;

class ResumeContentDialogListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final ResumeDetailsActivity activity;

    ResumeContentDialogListener(ResumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        // The dialog's layout must hold an EditText with id content, or the cast fails.
        String content = ((EditText) dialog.findViewById(R.id.content)).getText().toString().trim();
        dialog.dismiss();
    }
}
