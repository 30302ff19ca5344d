/*
 * Click listener for JobFairActivity that calls finish on the stored activity for every click it
 * receives.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class JobFairBackClickListener implements View.OnClickListener {
    final JobFairActivity activity;

    JobFairBackClickListener(JobFairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
