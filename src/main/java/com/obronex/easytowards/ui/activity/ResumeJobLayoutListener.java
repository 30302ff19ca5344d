/*
 * On each global layout pass, sets jobLine and jobLineTwo to half of jobLayout's current height,
 * so the two lines together match the job block.
 */
package com.obronex.easytowards.ui.activity;

  class ResumeJobLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final ResumeDetailsActivity activity;

    ResumeJobLayoutListener(ResumeDetailsActivity resumeDetailsActivity) {
        super();
        activity = resumeDetailsActivity;
    }

    @Override
    public void onGlobalLayout() {
        android.view.ViewGroup.LayoutParams layoutparams = activity.jobLine.getLayoutParams();
        android.view.ViewGroup.LayoutParams layoutparams1 = activity.jobLineTwo.getLayoutParams();
        // Truncating division makes a 63 px jobLayout give 31 px per line.
        layoutparams.height = activity.jobLayout.getHeight() / 2;
        layoutparams1.height = activity.jobLayout.getHeight() / 2;
        activity.jobLine.setLayoutParams(layoutparams);
        activity.jobLineTwo.setLayoutParams(layoutparams1);
    }
}
