/*
 * Reloads the home position list through HomeActivity.loadPositions on each click.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class HomePositionsClickListener implements View.OnClickListener {

    private final HomeActivity activity;

    HomePositionsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadPositions();
    }
}
