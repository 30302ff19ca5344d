package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterDialogDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
  final RegisterActivity activity;

  RegisterDialogDismissListener(RegisterActivity activity) {
    this.activity = activity;
  }

  public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
    dialog.dismiss();
  }
}
