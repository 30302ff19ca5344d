/*
 * Click listener bound to a JobdetailsActivity whose onClick body is empty, so clicks routed to it
 * change nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class JobDetailsEmptyClickListener implements View.OnClickListener {
    final JobdetailsActivity activity;

    JobDetailsEmptyClickListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
