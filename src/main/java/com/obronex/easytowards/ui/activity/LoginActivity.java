/*
 * Signs an enterprise in with a phone number and password. Input is checked locally and any
 * failure is shown in a dialog; a valid pair is sent as an ent_login request whose reply
 * LoginResponseListener handles. The register and forgot-password links open their own screens.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import cn.jalmeza.nbdialog.TextDialogBuilder;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.EncryptUtil;
import com.obronex.easytowards.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends TitleBarActivity implements View.OnClickListener {

    FrameLayout loadingLayout;

    EditText phoneInput;

    private EditText passwordInput;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "登 录");
        setTitleClickListeners(new LoginFinishListener(this), new LoginEmptyClickListener(this));

        loadingLayout = (FrameLayout) findViewById(R.id.fl_loading);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        passwordInput = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.bt_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(new LoginRegisterListener(this));
        findViewById(R.id.tv_forget_password).setOnClickListener(new LoginForgetPasswordListener(this));
        // 注册成功后带 uid 打开登录页：先显示注册成功页
        if (savedInstanceState == null && getIntent().getStringExtra("uid") != null) {
            startActivity(new Intent(this, RegisterSucceedActivity.class).putExtra("uid", getIntent().getStringExtra("uid")));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View view) {
        // Both fields are trimmed, so surrounding spaces never reach validation or the server.
        String phone = phoneInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        // A number must be 1, then a digit from 3 to 9, then nine more digits, which is 11 digits
        // in all. Empty input also fails the match.
        if (!StringUtil.isPhoneNumber(phone) || TextUtils.isEmpty(phone)) {
            new TextDialogBuilder(this).setContent("请输入有效手机号").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new LoginDialogDismissListener(this)).build().show();
        } else if (TextUtils.isEmpty(password)) {
            new TextDialogBuilder(this).setContent("请输入密码").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new LoginDialogCancelListener(this)).build().show();
        } else {
            // The loading overlay is shown before the request is built, and nothing in this method
            // hides it again.
            loadingLayout.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            params.put("token", "YOUR_API_TOKEN");
            params.put("type", "ent_login");
            params.put("mob_no", phone);
            // The password is hashed twice: the result is the MD5 of the 32-character lowercase
            // hex MD5 of the text, so the server receives only that second 32-character digest.
            params.put("password", EncryptUtil.encrypt(EncryptUtil.encrypt(password)));
            // The listener receives the request body, and the instance is not stored.
            new LoginResponseListener(this, new JSONObject(params));
        }
    }
}
