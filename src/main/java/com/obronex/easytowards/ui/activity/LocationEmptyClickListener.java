/*
 * Click listener bound to a LocationActivity whose onClick body is empty, so clicks change
 * nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class LocationEmptyClickListener implements View.OnClickListener {
    final LocationActivity activity;

    LocationEmptyClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
