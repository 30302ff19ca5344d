/*
 * On each global layout pass, gives honorLine and honorLineTwo half of honorLayout's current
 * height each, so together they cover the honor block.
 */
package com.obronex.easytowards.ui.activity;

 class ResumeHonorLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final ResumeDetailsActivity activity;

    ResumeHonorLayoutListener(ResumeDetailsActivity resumeDetailsActivity) {
        super();
        activity = resumeDetailsActivity;
    }

    @Override
    public void onGlobalLayout() {
        android.view.ViewGroup.LayoutParams layoutparams = activity.honorLine.getLayoutParams();
        layoutparams.height = activity.honorLayout.getHeight() / 2;
        activity.honorLine.setLayoutParams(layoutparams);
        android.view.ViewGroup.LayoutParams layoutparams1 = activity.honorLineTwo.getLayoutParams();
        layoutparams1.height = activity.honorLayout.getHeight() / 2;
        activity.honorLineTwo.setLayoutParams(layoutparams1);
    }
}
