package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterEmptyClickListener implements View.OnClickListener {
  final RegisterActivity activity;

  RegisterEmptyClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {

  }
}
