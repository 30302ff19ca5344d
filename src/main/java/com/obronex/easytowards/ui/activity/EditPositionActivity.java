/*
 * Hosts EditPositionFragment for the job whose jid arrives in the launching intent. It reuses the
 * issue-position layout and adds the fragment under tag "111" into its issue_container.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.ui.resume.EditPositionFragment;

/**
 * 编辑职位：EditPositionFragment（标签 "111"，参数 jid）
 */
public class EditPositionActivity extends TitleBarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_position;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "编辑职位");
        setTitleClickListeners(new EditPositionBackClickListener(this), new EditPositionEmptyClickListener(this));
        // On recreation the fragment manager restores the existing fragment, so adding only when
        // there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // Forwards the intent's jid unchanged; a missing extra is passed on as null.
            arguments.putString("jid", getIntent().getStringExtra("jid"));
            EditPositionFragment fragment = new EditPositionFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.issue_container, fragment, "111").commit();
        }
    }
}
