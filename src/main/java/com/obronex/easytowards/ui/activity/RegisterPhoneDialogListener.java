/*
 * Closes a RegisterActivity dialog when its button is tapped, leaving the activity itself
 * untouched.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterPhoneDialogListener implements cn.jalmeza.nbdialog.listener.DismissListener {
  final RegisterActivity activity;

  RegisterPhoneDialogListener(RegisterActivity activity) {
    this.activity = activity;
  }

  public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
    dialog.dismiss();
  }
}
