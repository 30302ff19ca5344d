package com.obronex.easytowards.ui.activity;

import android.view.View;

class AlterPasswordDismissListener implements cn.jalmeza.nbdialog.a.c {
  final AlterPasswordActivity activity;

  AlterPasswordDismissListener(AlterPasswordActivity activity) {
    this.activity = activity;
  }

  public void a(cn.jalmeza.nbdialog.p nbDialog, View view) {
    nbDialog.dismiss();
  }
}
