/*
 * Login dialog listener that dismisses the NBDialog passed to its click callback; it does nothing
 * else with the view or activity.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class LoginDialogDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
  final LoginActivity activity;

  LoginDialogDismissListener(LoginActivity activity) {
    this.activity = activity;
  }

  public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
    dialog.dismiss();
  }
}
