/*
 * Click listener tied to a ResumeRecdActivity; its onClick leaves both the clicked view and the
 * activity unchanged.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ResumeRecdEmptyClickListener implements android.view.View.OnClickListener {
    final ResumeRecdActivity activity;

    ResumeRecdEmptyClickListener(ResumeRecdActivity resumeRecdActivity) {
        super();
        activity = resumeRecdActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
