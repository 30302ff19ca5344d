/*
 * Click listener that closes the message content screen by calling finish on the activity it was
 * given.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class MessageContentFinishListener implements View.OnClickListener {
  final MessageContentActivity activity;

  MessageContentFinishListener(MessageContentActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
