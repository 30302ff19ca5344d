/*
 * Click listener for the resume details screen that takes a click without acting on it, so a view
 * stays clickable but does nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ResumeNoOpClickListener implements View.OnClickListener {
    final ResumeDetailsActivity activity;

    ResumeNoOpClickListener(ResumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored.
    }
}
