/*
 * Registration screen that collects a phone number, a password typed twice and a verification
 * code, then builds JSON request bodies from them. onClick sends each tap to one of three paths:
 * checking and submitting the form, requesting a code, or opening the clause screen. validateInput
 * checks the fields in a fixed order and shows a dialog for the first failure only. Requesting a
 * code swaps the code button for a countdown view driven by a CountDownTimer, and resetCodeTimer
 * swaps them back. findViews must run before bindClickListeners and before any click, because both
 * read the view fields it fills.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jalmeza.nbdialog.TextDialog;
import cn.jalmeza.nbdialog.TextDialogBuilder;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.EncryptUtil;
import com.obronex.easytowards.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterActivity extends TitleBarActivity implements View.OnClickListener {

    private Button nextStepButton;

    EditText phoneEdit;

    EditText passwordEdit;

    private EditText confirmPasswordEdit;

    TextView obtainAuthCodeView;

    TextView codeTimeView;

    private EditText authCodeEdit;

    private TextView clauseView;

    /**
     * Holds a dialog only between building and showing it. Every path sets this field to null
     * right after show(), so the null check before building always passes and each message gets a
     * new dialog with its own dismiss listener.
     */
    private TextDialog dialog;

    /**
     * Stays null until a code is first requested, which is why resetCodeTimer checks it before
     * cancelling.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The title is set up before the views are looked up. Nothing in the title setup reads the
        // form fields.
        setTitleVisibility(View.GONE, View.VISIBLE, View.VISIBLE);
        setTitleBar(0, R.drawable.my_login_titlebar, "注 册");
        setTitleClickListeners(new RegisterTitleLeftListener(this), new RegisterTitleRightListener(this));

        findViews();
        bindClickListeners();
    }

    @Override
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next_step:
                if (validateInput(true)) {
                    // The trimmed password goes through EncryptUtil.encrypt twice. Only that
                    // result is put into the body, and the plain text never enters params.
                    String password = EncryptUtil.encrypt(EncryptUtil.encrypt(passwordEdit.getText().toString().trim()));
                    Map<String, String> params = new HashMap<>();
                    // The "type" value tells the two requests apart: registration info here, a
                    // code request in the other branch.
                    params.put("token", "YOUR_API_TOKEN");
                    params.put("type", "ent_reg_info");
                    params.put("mob_no", phoneEdit.getText().toString().trim());
                    params.put("password", password);
                    params.put("verify", authCodeEdit.getText().toString().trim());
                    // The callback object is built from this activity and the JSON form of params,
                    // and no reference to it is kept here.
                    new RegisterLoginResponseCallback(RegisterActivity.this, new JSONObject(params));
                }
                break;
            case R.id.obtain_auth_code:
                String phone = phoneEdit.getText().toString().trim();
                // This uses the same phone rule as validateInput but checks the phone alone, so a
                // code can be requested before the password fields are filled.
                if (StringUtil.isPhoneNumber(phone) && !TextUtils.isEmpty(phone)) {
                    // The button is hidden and the countdown started before the request object is
                    // made, so repeated taps cannot fire while the timer view is showing.
                    startCodeTimer();
                    Map<String, String> params = new HashMap<>();
                    params.put("token", "YOUR_API_TOKEN");
                    params.put("type", "ent_reg_verify");
                    params.put("mob_no", phone);
                    new RegisterSimpleResponseCallback(RegisterActivity.this, new JSONObject(params));
                } else {
                    if (dialog == null) {
                        dialog = (TextDialog) new TextDialogBuilder(this).setContent("请输入有效手机号").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                                .setDismissListener(new RegisterDialogCloseListener(this)).build();
                    }
                    dialog.show();
                    dialog = null;
                }
                break;
            case R.id.tv_clause:
                // The clause screen opens with no validation, whatever the state of the form.
                startActivity(new Intent(RegisterActivity.this, CompanyClauseActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Stops at the first failing check and returns false after showing one dialog. For example, if
     * the phone is valid but the password is empty, only the password dialog appears and the code
     * field is never looked at.
     */
    private boolean validateInput(boolean showHint) {
        String phone = phoneEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        String confirmPassword = confirmPasswordEdit.getText().toString().trim();
        if (!StringUtil.isPhoneNumber(phone) || TextUtils.isEmpty(phone)) {
            if (dialog == null) {
                dialog = (TextDialog) new TextDialogBuilder(this).setContent("请输入有效手机号").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                        .setDismissListener(new RegisterPhoneDialogListener(this)).build();
            }
            dialog.show();
            dialog = null;
            return false;
        } else if (TextUtils.isEmpty(password) || !StringUtil.isValidPassword(password)) {
            if (dialog == null) {
                dialog = (TextDialog) new TextDialogBuilder(this).setContent("请输入6-16位数字和字母组合的密码").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                        .setDismissListener(new RegisterDialogHideListener(this)).build();
            }
            dialog.show();
            dialog = null;
            return false;
        } else if (TextUtils.isEmpty(confirmPassword) || !StringUtil.isValidPassword(confirmPassword)) {
            if (dialog == null) {
                dialog = (TextDialog) new TextDialogBuilder(this).setContent("请输入6-16位数字和字母组合").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                        .setDismissListener(new RegisterConfirmPasswordDialogListener(this)).build();
            }
            dialog.show();
            dialog = null;
            return false;
        } else if (!password.equals(confirmPassword)) {
            if (dialog == null) {
                dialog = (TextDialog) new TextDialogBuilder(this).setContent("两次密码不一样，请重新输入").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                        .setDismissListener(new RegisterDialogOkListener(this)).build();
            }
            dialog.show();
            dialog = null;
            return false;
        } else if (TextUtils.isEmpty(authCodeEdit.getText().toString().trim())) {
            if (dialog == null) {
                dialog = (TextDialog) new TextDialogBuilder(this).setContent("验证码未填写，请重新输入").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                        .setDismissListener(new RegisterDialogCancelListener(this)).build();
            }
            dialog.show();
            dialog = null;
            return false;
        }
        return true;
    }

    private void bindClickListeners() {
        // Every listener is this activity, so all taps go through the single onClick switch.
        nextStepButton.setOnClickListener(this);
        obtainAuthCodeView.setOnClickListener(this);
        clauseView.setOnClickListener(this);
    }

    private void findViews() {
        nextStepButton = (Button) findViewById(R.id.bt_next_step);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.et_confirm_password);
        obtainAuthCodeView = (TextView) findViewById(R.id.obtain_auth_code);
        codeTimeView = (TextView) findViewById(R.id.tv_code_time);
        authCodeEdit = (EditText) findViewById(R.id.et_auth_code);
        clauseView = (TextView) findViewById(R.id.tv_clause);
    }

    /**
     * Restores the code button and hides the countdown view. It then stops further ticks with
     * cancel() and calls the timer's onFinish() directly.
     */
    final void resetCodeTimer() {
        obtainAuthCodeView.setVisibility(View.VISIBLE);
        codeTimeView.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    private void startCodeTimer() {
        obtainAuthCodeView.setVisibility(View.GONE);
        codeTimeView.setVisibility(View.VISIBLE);
        // A total of 60 * 1000 ms with a 1000 ms interval gives about sixty one-second ticks
        // before the timer finishes.
        countDownTimer = new RegisterCountdownTimer(this, 60 * 1000, 1000);
        countDownTimer.start();
    }
}
