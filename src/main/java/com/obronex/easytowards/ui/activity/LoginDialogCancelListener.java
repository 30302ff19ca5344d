package com.obronex.easytowards.ui.activity;

import android.view.View;

class LoginDialogCancelListener implements cn.jalmeza.nbdialog.a.c {
  final LoginActivity activity;

  LoginDialogCancelListener(LoginActivity activity) {
    this.activity = activity;
  }

  public void a(cn.jalmeza.nbdialog.p dialog, View view) {
    dialog.dismiss();
  }
}
