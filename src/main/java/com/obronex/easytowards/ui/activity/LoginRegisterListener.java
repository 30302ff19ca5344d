/*
 * Click listener on the login screen that opens RegisterActivity, building the intent from the
 * application context and starting it from the login activity.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.view.View;

class LoginRegisterListener implements View.OnClickListener {
  final LoginActivity activity;

  LoginRegisterListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity.getApplicationContext(), RegisterActivity.class);
    activity.startActivity(intent);
  }
}
