/*
 * Click listener that closes the login activity it was built with by calling finish on it.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class LoginFinishListener implements View.OnClickListener {
  final LoginActivity activity;

  LoginFinishListener(LoginActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.finish();
  }
}
