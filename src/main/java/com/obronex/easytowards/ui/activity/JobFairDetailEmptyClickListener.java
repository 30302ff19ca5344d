/*
 * Click listener bound to a JobFairdetailsActivity whose onClick body is empty, so clicks change
 * nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class JobFairDetailEmptyClickListener implements View.OnClickListener {
    final JobFairdetailsActivity activity;

    JobFairDetailEmptyClickListener(JobFairdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
