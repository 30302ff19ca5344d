package com.obronex.easytowards.ui.activity;

class ResumeFifthBlocksLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final ResumeDetailsActivity activity;

    ResumeFifthBlocksLayoutListener(ResumeDetailsActivity resumeDetailsActivity) {
        super();
        activity = resumeDetailsActivity;
    }

    @Override
    public void onGlobalLayout() {
        android.view.ViewGroup.LayoutParams layoutparams = activity.experienceLine.getLayoutParams();
        layoutparams.height = activity.experienceList.getHeight() / 2;
        activity.experienceLine.setLayoutParams(layoutparams);
        android.view.ViewGroup.LayoutParams layoutparams1 = activity.experienceLineTwo.getLayoutParams();
        layoutparams1.height = activity.experienceList.getHeight() / 2;
        activity.experienceLineTwo.setLayoutParams(layoutparams1);
    }
}
