/*
 * On each global layout pass, sets the certificate section's two line views to half of
 * certificateList's current height, so they follow the list's size as it changes.
 */
package com.obronex.easytowards.ui.activity;

 class ResumeCertificateLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final ResumeDetailsActivity activity;

    ResumeCertificateLayoutListener(ResumeDetailsActivity resumeDetailsActivity) {
        super();
        activity = resumeDetailsActivity;
    }

    @Override
    public void onGlobalLayout() {
        android.view.ViewGroup.LayoutParams layoutparams = activity.certificateLine.getLayoutParams();
        // Both lines get the same truncated value; a 205 px list yields 102 px per line.
        layoutparams.height = activity.certificateList.getHeight() / 2;
        activity.certificateLine.setLayoutParams(layoutparams);
        android.view.ViewGroup.LayoutParams layoutparams1 = activity.certificateLineTwo.getLayoutParams();
        layoutparams1.height = activity.certificateList.getHeight() / 2;
        activity.certificateLineTwo.setLayoutParams(layoutparams1);
    }
}
