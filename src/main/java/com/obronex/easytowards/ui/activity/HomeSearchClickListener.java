package com.obronex.easytowards.ui.activity;

import android.view.View;

import com.obronex.easytowards.ui.resume.ResumeListFragment2;

/** 我的：搜索简历，在首页内容区显示 */
class HomeSearchClickListener implements View.OnClickListener {

    private final HomeActivity activity;

    HomeSearchClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFragment(new ResumeListFragment2());
    }
}
