/*
 * Dialog button callback for the login screen that closes the NBDialog whose button was tapped and
 * does nothing else.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class LoginDialogCancelListener implements cn.jalmeza.nbdialog.listener.DismissListener {
  final LoginActivity activity;

  LoginDialogCancelListener(LoginActivity activity) {
    this.activity = activity;
  }

  public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
    dialog.dismiss();
  }
}
