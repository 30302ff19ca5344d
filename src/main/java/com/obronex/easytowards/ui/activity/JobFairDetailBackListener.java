/*
 * Click listener for JobFairdetailsActivity that calls finish on the stored activity whenever it
 * is clicked.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class JobFairDetailBackListener implements View.OnClickListener {
    final JobFairdetailsActivity activity;

    JobFairDetailBackListener(JobFairdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
