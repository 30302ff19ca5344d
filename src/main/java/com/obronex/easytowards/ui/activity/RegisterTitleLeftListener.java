/*
 * Left title-bar handler for RegisterActivity. Its click body is empty, so that tap has no effect.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterTitleLeftListener implements View.OnClickListener {
  final RegisterActivity activity;

  RegisterTitleLeftListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {

  }
}
