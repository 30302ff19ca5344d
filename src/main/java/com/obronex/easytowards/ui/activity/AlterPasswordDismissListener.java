package com.obronex.easytowards.ui.activity;

import android.view.View;

class AlterPasswordDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
  final AlterPasswordActivity activity;

  AlterPasswordDismissListener(AlterPasswordActivity activity) {
    this.activity = activity;
  }

  public void onClick(cn.jalmeza.nbdialog.NBDialog nbDialog, View view) {
    nbDialog.dismiss();
  }
}
