/*
 * Click listener that closes the activity it receives when built.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class AlterPasswordFinishListener implements View.OnClickListener {
    final AlterPasswordActivity activity;
    AlterPasswordFinishListener(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so every view this listener is attached to finishes the
        // same activity.
        activity.finish();
    }
}
