/*
 * Click listener for MemberExplainActivity whose callback is empty, so a click on its view has no
 * effect.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class MemberExplainEmptyClickListener implements View.OnClickListener {
  final MemberExplainActivity activity;

  MemberExplainEmptyClickListener(MemberExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {

  }
}
