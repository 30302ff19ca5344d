/*
 * Click listener for MessageContentActivity with an empty callback, so clicks on its view do
 * nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class MessageContentEmptyClickListener implements View.OnClickListener {
  final MessageContentActivity activity;

  MessageContentEmptyClickListener(MessageContentActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {}
}
