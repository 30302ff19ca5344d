/*
 * Click listener tied to an IssuePositionActivity; its onClick body is empty, so any click it
 * receives changes nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class IssuePositionClickListener implements View.OnClickListener {
    final IssuePositionActivity activity;

    IssuePositionClickListener(IssuePositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }

}
