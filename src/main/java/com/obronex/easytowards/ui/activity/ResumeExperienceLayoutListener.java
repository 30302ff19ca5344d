/*
 * On each global layout pass, gives the experience section's two line views half of
 * experienceList's current height each, so the lines track the list as it resizes.
 */
package com.obronex.easytowards.ui.activity;

class ResumeExperienceLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final ResumeDetailsActivity activity;

    ResumeExperienceLayoutListener(ResumeDetailsActivity resumeDetailsActivity) {
        super();
        activity = resumeDetailsActivity;
    }

    @Override
    public void onGlobalLayout() {
        android.view.ViewGroup.LayoutParams layoutparams = activity.experienceLine.getLayoutParams();
        // Truncating division means a 151 px list leaves each line at 75 px.
        layoutparams.height = activity.experienceList.getHeight() / 2;
        activity.experienceLine.setLayoutParams(layoutparams);
        android.view.ViewGroup.LayoutParams layoutparams1 = activity.experienceLineTwo.getLayoutParams();
        layoutparams1.height = activity.experienceList.getHeight() / 2;
        activity.experienceLineTwo.setLayoutParams(layoutparams1);
    }
}
