/*
 * Title-bar click handler for JobResumeActivity whose click does nothing, so the bound view
 * ignores every tap.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class JobResumeEmptyClickListener implements View.OnClickListener {
    final JobResumeActivity activity;

    JobResumeEmptyClickListener(JobResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
