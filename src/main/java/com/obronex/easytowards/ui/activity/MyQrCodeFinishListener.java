/*
 * Click listener that finishes the MyQrCode activity it holds, closing that screen on click.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class MyQrCodeFinishListener implements View.OnClickListener {
  final MyQrCode activity;

  MyQrCodeFinishListener(MyQrCode activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
