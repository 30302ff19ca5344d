/*
 * On each global layout pass, sizes the interest section's two line views to half of
 * interestLayout's height, so the pair spans that layout whenever its size changes.
 */
package com.obronex.easytowards.ui.activity;

  class ResumeInterestLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final ResumeDetailsActivity activity;

    ResumeInterestLayoutListener(ResumeDetailsActivity resumeDetailsActivity) {
        super();
        activity = resumeDetailsActivity;
    }

    @Override
    public void onGlobalLayout() {
        android.view.ViewGroup.LayoutParams layoutparams = activity.interestLine.getLayoutParams();
        android.view.ViewGroup.LayoutParams layoutparams1 = activity.interestLineTwo.getLayoutParams();
        // The halves are truncated, so a 41 px interestLayout gives 20 px lines.
        layoutparams.height = activity.interestLayout.getHeight() / 2;
        layoutparams1.height = activity.interestLayout.getHeight() / 2;
        activity.interestLine.setLayoutParams(layoutparams);
        activity.interestLineTwo.setLayoutParams(layoutparams1);
    }
}
