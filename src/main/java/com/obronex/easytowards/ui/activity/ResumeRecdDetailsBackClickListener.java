/*
 * Finishes the ResumeRecdDetailsActivity it was created for whenever its attached view is clicked,
 * closing that screen.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ResumeRecdDetailsBackClickListener implements android.view.View.OnClickListener {
    final ResumeRecdDetailsActivity activity;

    ResumeRecdDetailsBackClickListener(ResumeRecdDetailsActivity resumeRecdDetailsActivity) {
        super();
        activity = resumeRecdDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
