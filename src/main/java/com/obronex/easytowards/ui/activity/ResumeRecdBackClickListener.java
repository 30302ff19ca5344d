package com.obronex.easytowards.ui.activity;

import android.view.View;

// Referenced classes of package com.obronex.easytowards.ui.activity:
//            ResumeRecdActivity

class ResumeRecdBackClickListener implements android.view.View.OnClickListener {
    final ResumeRecdActivity activity;

    ResumeRecdBackClickListener(ResumeRecdActivity resumeRecdActivity) {
        super();
        activity = resumeRecdActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
