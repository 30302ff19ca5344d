/*
 * Opens ForgetPasswordActivity from the login screen. The login activity is not finished, so it
 * stays beneath the new screen on the back stack.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.view.View;

class LoginForgetPasswordListener implements View.OnClickListener {
  final LoginActivity activity;

  LoginForgetPasswordListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity.getApplicationContext(), ForgetPasswordActivity.class);
    activity.startActivity(intent);
  }
}
