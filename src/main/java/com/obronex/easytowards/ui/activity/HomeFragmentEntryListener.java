/*
 * On every click, creates a new instance of the given fragment class and asks HomeActivity to show
 * it.
 */
package com.obronex.easytowards.ui.activity;

import android.support.v4.app.Fragment;
import android.view.View;

/** 我的：在首页内容区显示一个页面（搜索简历等） */
class HomeFragmentEntryListener implements View.OnClickListener {

    private final HomeActivity activity;
    private final Class<? extends Fragment> target;

    HomeFragmentEntryListener(HomeActivity activity, Class<? extends Fragment> target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        try {
            // newInstance needs a public no-argument constructor; a failure is rethrown as an
            // unchecked exception from the click.
            activity.showFragment(target.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
