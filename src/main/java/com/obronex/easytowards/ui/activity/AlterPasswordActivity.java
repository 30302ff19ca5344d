/*
 * Changes the signed-in user's password: onClick checks the three inputs in order, shows a tip
 * dialog for the first problem and otherwise sends an ent_alter_password request built from the
 * saved user's uid and both passwords. Each tip dialog gets its own dismiss listener bound to this
 * activity. returnToLogin wipes the saved user and opens LoginActivity as the only activity of a
 * fresh task.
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
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.EncryptUtil;
import com.obronex.easytowards.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改密码：原密码、新密码、确认新密码
 */
public class AlterPasswordActivity extends TitleBarActivity implements View.OnClickListener {

    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_defult, 0, "修改密码");
        // Left and right title clicks go to these listener objects, each holding this activity.
        setTitleClickListeners(new AlterPasswordFinishListener(this), new AlterPasswordClickListener(this));

        oldPasswordInput = (EditText) findViewById(R.id.et_old_password);
        newPasswordInput = (EditText) findViewById(R.id.et_new_password);
        confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_password);
        findViewById(R.id.bt_submit).setOnClickListener(this);
    }

    @Override
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alter_password;
    }

    @Override
    public void onClick(View v) {
        // Inputs are trimmed, so leading or trailing spaces are neither checked nor sent.
        String oldPassword = oldPasswordInput.getText().toString().trim();
        String newPassword = newPasswordInput.getText().toString().trim();
        String confirmedPassword = confirmPasswordInput.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            new TextDialogBuilder(this).setContent("请输入原密码").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new AlterPasswordOldTipDismissListener(this)).build().show();
        } else if (TextUtils.isEmpty(newPassword) || !StringUtil.isValidPassword(newPassword)) {
            // Reached for empty input or text that StringUtil.isValidPassword rejects; the confirm
            // field is compared only after this passes.
            new TextDialogBuilder(this).setContent("请输入6-16位数字和字母组合的密码").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new AlterPasswordNewTipDismissListener(this)).build().show();
        } else if (!newPassword.equals(confirmedPassword)) {
            // Both sides were trimmed, so a confirmation of "abc123 " matches a new password of
            // "abc123".
            new TextDialogBuilder(this).setContent("两次密码不一样，请重新输入").setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(new AlterPasswordMismatchTipDismissListener(this)).build().show();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("token", "YOUR_API_TOKEN");
            params.put("type", "ent_alter_password");
            // The uid comes from the first element of the saved UserInfo's data list.
            params.put("uid", UserSession.getUserInfo().getData().get(0).getUid());
            // Each password goes through EncryptUtil.encrypt twice before sending, the old and the
            // new alike.
            params.put("old_password", EncryptUtil.encrypt(EncryptUtil.encrypt(oldPassword)));
            params.put("new_password", EncryptUtil.encrypt(EncryptUtil.encrypt(newPassword)));
            // The JSON body is handed to AlterPasswordCallback's constructor together with this
            // activity; the object is not kept here.
            new AlterPasswordCallback(this, new JSONObject(params));
        }
    }

    /**
     * 清除保存的用户，重新登录
     */
    void returnToLogin() {
        // Saving null stores Gson's null text, which getUserInfo reads back as null.
        UserSession.saveUserInfo(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return to
        // the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
