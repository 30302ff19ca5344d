/*
 * Dismisses the dialog it was built with whenever the view it is attached to is clicked, and keeps
 * a reference to the listener that opened that dialog.
 */
package com.obronex.easytowards.ui.adapter;

import android.app.Dialog;
import android.view.View;

class ExperienceDialogDismissListener implements View.OnClickListener {
    final ExperienceImageClickListener parent;
    private final Dialog dialog;

    ExperienceDialogDismissListener(ExperienceImageClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
