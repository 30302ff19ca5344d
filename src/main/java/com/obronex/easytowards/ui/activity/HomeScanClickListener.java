/*
 * Opens the scanner for a result under HomeActivity.REQUEST_SCAN, so the decoded text comes back
 * to HomeActivity's result callback.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.view.View;

class HomeScanClickListener implements View.OnClickListener {

    private final HomeActivity activity;

    HomeScanClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), HomeActivity.REQUEST_SCAN);
    }
}
