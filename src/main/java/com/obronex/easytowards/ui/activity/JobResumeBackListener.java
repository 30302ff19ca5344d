/*
 * Title-bar click handler that closes the JobResumeActivity it was given, returning to the
 * previous screen.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class JobResumeBackListener implements View.OnClickListener {
    final JobResumeActivity activity;

    JobResumeBackListener(JobResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
