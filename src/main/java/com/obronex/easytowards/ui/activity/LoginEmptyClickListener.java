/*
 * Title-bar handler for LoginActivity; a click on the bound view does nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class LoginEmptyClickListener implements View.OnClickListener {
  final LoginActivity activity;

  LoginEmptyClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
  }
}
