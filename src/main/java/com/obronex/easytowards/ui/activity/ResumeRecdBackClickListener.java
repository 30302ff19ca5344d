/*
 * Finishes the ResumeRecdActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ResumeRecdBackClickListener implements android.view.View.OnClickListener {
    final ResumeRecdActivity activity;

    ResumeRecdBackClickListener(ResumeRecdActivity resumeRecdActivity) {
        super();
        activity = resumeRecdActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
