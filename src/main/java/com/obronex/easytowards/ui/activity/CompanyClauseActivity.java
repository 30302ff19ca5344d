/*
 * Static terms page under a title bar with the back and title parts shown. Back finishes the
 * activity and the second title-bar listener does nothing. The base class inflates the two layouts
 * returned here.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;

/**
 * 服务条款
 */
public class CompanyClauseActivity extends TitleBarActivity {

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_defult, 0, "服务条款");
        setTitleClickListeners(new CompanyClauseBackClickListener(this), new CompanyClauseEmptyClickListener(this));
    }

    @Override
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_clause;
    }
}
