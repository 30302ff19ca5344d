/*
 * Shows a sample image page under a title bar with the back and title parts visible. Unlike the
 * terms page, it does not override getTitleBarLayout and uses a selector drawable for back.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;

/**
 * 授权书示例图片
 */
public class ExampleActivity extends TitleBarActivity {

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "授权书示例");
        setTitleClickListeners(new ExampleBackClickListener(this), new ExampleEmptyClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example;
    }
}
