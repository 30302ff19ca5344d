/*
 * Click listener that finishes the MemberExplainActivity it holds, closing that screen when its
 * view is clicked.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class MemberExplainFinishListener implements View.OnClickListener {
  final MemberExplainActivity activity;

  MemberExplainFinishListener(MemberExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
