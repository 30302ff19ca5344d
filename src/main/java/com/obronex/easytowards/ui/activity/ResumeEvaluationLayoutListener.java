/*
 * On each global layout pass, sizes evaluationLine and evaluationLineTwo to half of
 * evaluationLayout's current height, so the pair together matches the evaluation block.
 */
package com.obronex.easytowards.ui.activity;

 class ResumeEvaluationLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final ResumeDetailsActivity activity;

    ResumeEvaluationLayoutListener(ResumeDetailsActivity resumeDetailsActivity) {
        super();
        activity = resumeDetailsActivity;
    }

    @Override
    public void onGlobalLayout() {
        android.view.ViewGroup.LayoutParams layoutparams = activity.evaluationLine.getLayoutParams();
        android.view.ViewGroup.LayoutParams layoutparams1 = activity.evaluationLineTwo.getLayoutParams();
        layoutparams.height = activity.evaluationLayout.getHeight() / 2;
        layoutparams1.height = activity.evaluationLayout.getHeight() / 2;
        activity.evaluationLine.setLayoutParams(layoutparams);
        activity.evaluationLineTwo.setLayoutParams(layoutparams1);
    }
}
