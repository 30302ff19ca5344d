/*
 * Click listener for MyQrCode whose callback is empty, so clicking its view does nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class MyQrCodeEmptyClickListener implements View.OnClickListener {
  final MyQrCode activity;

  MyQrCodeEmptyClickListener(MyQrCode activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {

  }
}
