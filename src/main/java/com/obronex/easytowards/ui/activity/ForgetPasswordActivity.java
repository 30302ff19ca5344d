/*
 * First step of password recovery: the user enters a phone number, requests a verification code,
 * then moves on to SetPasswordActivity with the phone and code. One click handler serves both the
 * get-code and next buttons. It validates the phone for either button, then branches on the
 * clicked view. A 60-second countdown swaps the get-code view for a timer view while the code
 * request is sent, and resetAuthCodeButton ends that countdown early.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jalmeza.nbdialog.TextDialogBuilder;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 忘记密码：验证手机号，再到SetPasswordActivity设置新密码
 */
public class ForgetPasswordActivity extends TitleBarActivity implements View.OnClickListener {

    /**
     * Static reference set in initViews, so other classes in the package can reach the current
     * screen.
     */
    static ForgetPasswordActivity instance;

    private EditText phoneEdit;

    private EditText authCodeEdit;

    TextView obtainAuthCodeView;

    TextView codeTimeView;

    private CountDownTimer countDownTimer;

    @Override
    public void initViews(Bundle savedInstanceState) {
        instance = this;
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_defult, 0, "忘记密码");
        setTitleClickListeners(new ForgetPasswordBackClickListener(this), new ForgetPasswordEmptyClickListener(this));

        phoneEdit = (EditText) findViewById(R.id.et_phone);
        authCodeEdit = (EditText) findViewById(R.id.et_auth_code);
        obtainAuthCodeView = (TextView) findViewById(R.id.obtain_auth_code);
        codeTimeView = (TextView) findViewById(R.id.tv_code_time);
        obtainAuthCodeView.setOnClickListener(this);
        findViewById(R.id.bt_next_step).setOnClickListener(this);
    }

    @Override
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onClick(View view) {
        String phone = phoneEdit.getText().toString().trim();
        String code = authCodeEdit.getText().toString().trim();
        // Runs for both buttons, so an invalid phone number blocks both the code request and the
        // next step.
        if (!StringUtil.isPhoneNumber(phone) || TextUtils.isEmpty(phone)) {
            new TextDialogBuilder(this).setContent("请输入有效手机号").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new ForgetPasswordDialogListener(this)).build().show();
        } else if (view.getId() == R.id.obtain_auth_code) {
            // Hidden right away so it cannot be tapped again while the countdown runs.
            obtainAuthCodeView.setVisibility(View.GONE);
            codeTimeView.setVisibility(View.VISIBLE);
            // 60 * 1000 = 60000 ms in total, ticking every 1000 ms, so about 60 ticks.
            countDownTimer = new ResendCountdownTimer(this, 60 * 1000, 1000);
            countDownTimer.start();
            Map<String, String> params = new HashMap<>();
            params.put("token", "YOUR_API_TOKEN");
            params.put("type", "ent_forget_verify");
            params.put("mob_no", phone);
            // The request object is created with these parameters and not kept here; the response
            // is handled inside that class.
            new ForgetPasswordResponse(this, new JSONObject(params));
        } else if (TextUtils.isEmpty(code)) {
            new TextDialogBuilder(this).setContent("验证码未填写，请重新输入").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new ForgetPasswordDismissListener(this)).build().show();
        } else {
            // Phone and code travel as the "phone" and "code" extras; the code is not checked
            // against the server on this screen.
            Intent intent = new Intent(this, SetPasswordActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("code", code);
            startActivity(intent);
        }
    }

    final void resetAuthCodeButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Called by hand because CountDownTimer.cancel() does not run onFinish, so the timer's
            // end-of-countdown work happens immediately.
            countDownTimer.onFinish();
        }
    }
}
