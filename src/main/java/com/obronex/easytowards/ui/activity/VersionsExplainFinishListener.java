/*
 * Closes the VersionsExplainActivity it holds when the bound view is tapped.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class VersionsExplainFinishListener implements View.OnClickListener {
  final VersionsExplainActivity activity;

  VersionsExplainFinishListener(VersionsExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
