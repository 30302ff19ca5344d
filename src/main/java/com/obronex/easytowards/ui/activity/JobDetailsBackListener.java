/*
 * Click listener that ends its JobdetailsActivity: every click, from any view, calls finish on the
 * stored activity.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class JobDetailsBackListener implements View.OnClickListener {
    final JobdetailsActivity activity;

    JobDetailsBackListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
