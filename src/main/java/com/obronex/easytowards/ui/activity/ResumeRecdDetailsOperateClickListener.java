/*
 * Click listener that asks ResumeRecdDetailsActivity to show its operate bar whenever the view it
 * is attached to is clicked.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ResumeRecdDetailsOperateClickListener implements android.view.View.OnClickListener {
    final ResumeRecdDetailsActivity activity;

    ResumeRecdDetailsOperateClickListener(ResumeRecdDetailsActivity resumeRecdDetailsActivity) {
        super();
        activity = resumeRecdDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showOperateBar();
    }
}
