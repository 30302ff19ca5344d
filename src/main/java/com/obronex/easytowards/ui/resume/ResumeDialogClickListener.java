/*
 * Dialog button listener that only dismisses the NBDialog that was clicked; it keeps the
 * SearchResumeListFragment it was built with.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;

class ResumeDialogClickListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final SearchResumeListFragment fragment;

    ResumeDialogClickListener(SearchResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        dialog.dismiss();
    }
}
