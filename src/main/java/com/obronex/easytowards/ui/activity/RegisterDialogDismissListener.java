package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterDialogDismissListener implements cn.jalmeza.nbdialog.a.c {
  final RegisterActivity activity;

  RegisterDialogDismissListener(RegisterActivity activity) {
    this.activity = activity;
  }

  public void a(cn.jalmeza.nbdialog.p dialog, View view) {
    dialog.dismiss();
  }
}
