/*
 * Sets a new password for the phone number and verification code received as the "phone" and
 * "code" intent extras. initViews sets up the title bar, then finds the views, binds the submit
 * click and reads the extras. findViews must run first because the later steps use its fields. On
 * submit, checkInput shows a dialog for the first rule that fails. Only a passing check builds the
 * request handed to SetPasswordResponseCallback.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.EncryptUtil;
import com.obronex.easytowards.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改密码
 */
public class SetPasswordActivity extends TitleBarActivity implements View.OnClickListener {

    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private Button submitButton;
    private TextView phoneText;
    private cn.jalmeza.nbdialog.TextDialog tipDialog;

    private String verifyCode;
    private String phone;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_defult, 0, "设置新密码");
        setTitleClickListeners(new SetPasswordBackClickListener(this), new SetPasswordEmptyClickListener(this));

        findViews();
        bindListeners();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra leaves the field null, and phoneText then shows empty text.
        phone = intent.getStringExtra("phone");
        verifyCode = intent.getStringExtra("code");

        phoneText.setText(phone);
    }

    private void findViews() {
        newPasswordInput = (EditText) findViewById(R.id.et_new_password);
        confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_password);
        submitButton = (Button) findViewById(R.id.bt_submit);
        phoneText = (TextView) findViewById(R.id.tv_phone);
    }

    private void bindListeners() {
        submitButton.setOnClickListener(this);
    }


    /**
     * 检查两次输入的新密码，不符合要求时以弹出框的形式弹出提示
     * @param jump 未使用
     * @return 输入是否符合要求
     */
    private boolean checkInput(boolean jump) {
        // Both values are trimmed, so " abc123 " and "abc123" count as the same password.
        String newPassword = newPasswordInput.getText().toString().trim();
        String confirmedPassword = confirmPasswordInput.getText().toString().trim();

        // Checks stop at the first failure: a bad new password is reported even when the
        // confirmation is also bad, and the match test runs only after both pass
        // StringUtil.isValidPassword.
        if (TextUtils.isEmpty(newPassword) || !StringUtil.isValidPassword(newPassword)) {
            // The dialog is 260 dp wide and match-parent tall, and it is stored in tipDialog,
            // replacing any earlier one.
            tipDialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(this)
                    .setContent("请输入6-16位数字和字母组合")
                    .setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new SetPasswordNewTipDismissListener(this))
                    .build();
            tipDialog.show();
            return false;
        } else if (TextUtils.isEmpty(confirmedPassword) || !StringUtil.isValidPassword(confirmedPassword)) {
            tipDialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(this)
                    .setContent("请输入6-16位数字和字母组合")
                    .setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new SetPasswordConfirmTipDismissListener(this))
                    .build();
            tipDialog.show();
            return false;
        } else if (!newPassword.equals(confirmedPassword)) {
            // Only two passwords that both pass the rule but differ, even in one character, reach
            // this branch.
            tipDialog = (cn.jalmeza.nbdialog.TextDialog) new cn.jalmeza.nbdialog.TextDialogBuilder(this)
                    .setContent("两次密码不一样，请重新输入")
                    .setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new SetPasswordMismatchTipDismissListener(this))
                    .build();
            tipDialog.show();
            return false;
        } else {
            return true;
        }

    }
    @Override
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case  R.id.bt_submit:
                if (checkInput(true)) {
                    // After checkInput has passed, this equals the trimmed confirmation, so only
                    // the new field is read again.
                    String newPassword = newPasswordInput.getText().toString().trim();
                    // The password is encrypted, then that output is encrypted again; only the
                    // twice-encrypted value is sent as new_password.
                    String encryptedPassword1 = EncryptUtil.encrypt(newPassword);
                    String encryptedPassword2 = EncryptUtil.encrypt(encryptedPassword1);


                    Map<String, String> params = new HashMap<>();
                    params.put("token", "YOUR_API_TOKEN");
                    params.put("type", "ent_forget_newpassword");
                    params.put("mob_no", phone);
                    params.put("verify", verifyCode);
                    params.put("new_password", encryptedPassword2);

                    // The instance is not kept, so any request it makes starts from its
                    // constructor; the map entries are copied into the JSONObject passed in.
                    new SetPasswordResponseCallback(this, new JSONObject(params));
                }
                break;
            default:
                break;
        }
    }

}
