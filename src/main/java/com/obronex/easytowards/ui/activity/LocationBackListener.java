/*
 * Click listener for LocationActivity that calls finish on the stored activity for every click it
 * receives.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class LocationBackListener implements View.OnClickListener {
    final LocationActivity activity;

    LocationBackListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
