/*
 * Click handler for VersionsExplainActivity that ignores every tap on the view it is bound to.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class VersionsExplainNoOpListener implements View.OnClickListener {
  final VersionsExplainActivity activity;

  VersionsExplainNoOpListener(VersionsExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {}
}
