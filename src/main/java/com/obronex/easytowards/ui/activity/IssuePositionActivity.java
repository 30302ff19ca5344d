/*
 * Hosts IssuePositionFragment in the issue_container of the shared issue-position layout, under
 * the title "发布职位". The fragment is added only on first creation. After recreation the fragment
 * manager restores it, so no second copy is added.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.ui.resume.IssuePositionFragment;

/**
 * 发布职位：IssuePositionFragment
 */
public class IssuePositionActivity extends TitleBarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_position;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "发布职位");
        setTitleClickListeners(new IssuePositionBackClickListener(this), new IssuePositionClickListener(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.issue_container, new IssuePositionFragment()).commit();
        }
    }
}
