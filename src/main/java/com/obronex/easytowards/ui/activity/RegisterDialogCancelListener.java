package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterDialogCancelListener implements cn.jalmeza.nbdialog.a.c {
  final RegisterActivity activity;

  RegisterDialogCancelListener(RegisterActivity activity) {
    this.activity = activity;
  }

  public void a(cn.jalmeza.nbdialog.p dialog, View view) {
    dialog.dismiss();
  }
}
