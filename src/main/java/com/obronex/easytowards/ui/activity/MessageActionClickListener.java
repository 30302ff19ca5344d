/*
 * Click listener that switches the message activity's edit mode through toggleEditMode each time
 * its view is clicked.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class MessageActionClickListener implements View.OnClickListener {
  final MessageActivity activity;

  MessageActionClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.toggleEditMode();
  }
}
