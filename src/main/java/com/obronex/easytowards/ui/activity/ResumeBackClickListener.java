/*
 * Finishes the resume details activity on click, which closes the screen and returns to the one
 * beneath it in the back stack.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ResumeBackClickListener implements View.OnClickListener {
    final ResumeDetailsActivity activity;

    ResumeBackClickListener(ResumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
