/*
 * On each global layout pass, sizes the two basic-info line views to half of msgLayout's current
 * height, so the two lines together span that layout.
 */
package com.obronex.easytowards.ui.activity;

  class ResumeBasicInfoLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final ResumeDetailsActivity activity;

    ResumeBasicInfoLayoutListener(ResumeDetailsActivity resumeDetailsActivity) {
        super();
        activity = resumeDetailsActivity;
    }

    @Override
    public void onGlobalLayout() {
        android.view.ViewGroup.LayoutParams layoutparams = activity.basicInfoLine.getLayoutParams();
        android.view.ViewGroup.LayoutParams layoutparams1 = activity.basicInfoLineTwo.getLayoutParams();
        layoutparams.height = activity.msgLayout.getHeight() / 2;
        layoutparams1.height = activity.msgLayout.getHeight() / 2;
        activity.basicInfoLine.setLayoutParams(layoutparams);
        activity.basicInfoLineTwo.setLayoutParams(layoutparams1);
    }
}
