/*
 * Popup dismiss listener that restores the message activity's window alpha to fully opaque, 1.0,
 * when the popup closes.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.PopupWindow;

class MessageMenuDismissListener implements PopupWindow.OnDismissListener {
  final MessageActivity activity;

  MessageMenuDismissListener(MessageActivity activity) {
    this.activity = activity;
  }

  public void onDismiss() {
    activity.setWindowAlpha(1.0F);
  }
}
