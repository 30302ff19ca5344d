/*
 * Shows a post-registration screen with two buttons: one opens CompanyDataActivity with the "uid"
 * it received plus flag "0", and the other opens HomeActivity.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;

public class RegisterSucceedActivity extends TitleBarActivity implements View.OnClickListener{

    private Button issueButton;
    private Button homeButton;
    private String uid;

    @Override
    public void initViews(Bundle savedInstanceState) {

        setTitleVisibility(View.GONE, View.GONE, View.VISIBLE);
        setTitleBar(0, 0, "注册成功");

        // Read once here and forwarded unchanged by the issue button; it is null if the launching
        // intent carried no "uid" extra.
        uid = getIntent().getStringExtra("uid");

        // Views must be looked up before listeners are bound, otherwise bindClickListeners would
        // call setOnClickListener on null buttons.
        findViews();
        bindClickListeners();
    }

    @Override
    public int getTitleBarLayout() {

        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_register_succeed;
    }

    @Override
    public void onClick(View view) {

        // Both buttons share this listener, so the view id decides which screen to start.
        switch (view.getId()) {
            case R.id.bt_issue:
                Intent intent = new Intent(RegisterSucceedActivity.this, CompanyDataActivity.class);
                // The flag is passed as the string "0", not an int.
                intent.putExtra("flag", "0");
                intent.putExtra("uid", uid);
                startActivity(intent);
                break;
            case R.id.bt_home:
                // No finish() is called, so this activity stays on the back stack.
                startActivity(new Intent(RegisterSucceedActivity.this, HomeActivity.class));
                break;
            default:
                break;
        }

    }

    private void findViews() {

        issueButton = (Button) findViewById(R.id.bt_issue);
        homeButton = (Button) findViewById(R.id.bt_home);
    }

    private void bindClickListeners() {

        issueButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
    }
}
