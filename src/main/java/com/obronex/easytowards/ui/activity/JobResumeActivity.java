/*
 * Hosts one JobFairResumeFragment, which lists the resumes for the fair whose id arrives in the
 * launching intent.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.ui.resume.JobFairResumeFragment;

/**
 * 一场招聘会收到的简历
 */
public class JobResumeActivity extends TitleBarActivity {

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "招聘会简历");
        setTitleClickListeners(new JobResumeBackListener(this), new JobResumeEmptyClickListener(this));
        // This runs only on a first start. After recreation the fragment manager restores the
        // fragment it already holds, so adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            JobFairResumeFragment fragment = new JobFairResumeFragment();
            Bundle arguments = new Bundle();
            // The id is copied as given, so a missing extra becomes a null argument.
            arguments.putString("fair_id", getIntent().getStringExtra("fair_id"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_resume;
    }
}
