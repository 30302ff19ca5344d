/*
 * Click listener that closes the MessageActivity it holds by calling finish when clicked.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class MessageFinishListener implements View.OnClickListener {
  final MessageActivity activity;

  MessageFinishListener(MessageActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.finish();
  }
}
