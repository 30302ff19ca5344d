/*
 * Click callback for an NBDialog that only dismisses the dialog it receives, keeping the
 * AlterPasswordActivity it was built with.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class AlterPasswordNewTipDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
  final AlterPasswordActivity activity;

  AlterPasswordNewTipDismissListener(AlterPasswordActivity activity) {
    this.activity = activity;
  }

  public void onClick(cn.jalmeza.nbdialog.NBDialog nbDialog, View view) {
    nbDialog.dismiss();
  }
}
