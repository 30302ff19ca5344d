/*
 * Click listener bound to a JobFairActivity whose onClick body is empty, so clicks change nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class JobFairEmptyClickListener implements View.OnClickListener {
    final JobFairActivity activity;

    JobFairEmptyClickListener(JobFairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
