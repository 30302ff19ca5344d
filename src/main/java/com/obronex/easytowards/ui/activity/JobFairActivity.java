/*
 * Shows the job-fair hotline screen, with a back button in the title bar and a call button that
 * opens a two-button confirmation dialog before anything else happens.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jalmeza.nbdialog.TwoButtonDialogBuilder;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.utils.DisplayUtils;

/**
 * 招聘会热线
 */
public class JobFairActivity extends TitleBarActivity implements View.OnClickListener {

    TextView hintCallText; // 热线号码

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "招聘会");
        setTitleClickListeners(new JobFairBackClickListener(this), new JobFairEmptyClickListener(this));
        hintCallText = (TextView) findViewById(R.id.tv_hint_call);
        findViewById(R.id.bt_call).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_fair;
    }

    /**
     * Each tap builds a new dialog 260 dp wide, converted to pixels for the current screen
     * density. What happens after the user answers is up to the two listeners, and both of them
     * receive this activity.
     */
    @Override
    public void onClick(View v) {
        // 确认后拨打热线
        new TwoButtonDialogBuilder(this)
                .setContent("确认拨打电话？")
                .setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                .setDismissListener(new JobFairCallConfirmListener(this))
                .setItemClickListener(new JobFairCallCancelListener(this))
                .build().show();
    }
}
