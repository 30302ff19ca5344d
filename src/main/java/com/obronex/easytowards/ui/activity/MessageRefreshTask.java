/*
 * AsyncTask whose background step returns null at once; its post-execute step, which AsyncTask
 * runs on the UI thread, marks the message activity's pull-to-refresh list as complete.
 */
package com.obronex.easytowards.ui.activity;

import android.os.AsyncTask;

class MessageRefreshTask extends AsyncTask<Void, Void, Void> {
  final MessageActivity activity;

  MessageRefreshTask(MessageActivity activity) {
    this.activity = activity;
  }

  protected Void runInBackground(Void... params) {
    return null;
  }

  protected void refreshAfterExecute(Void v) {
    activity.pullRefreshList.onRefreshComplete();
  }

  @Override
  protected Void doInBackground(Void... params) {
    return runInBackground(params);
  }

  @Override
  protected void onPostExecute(Void result) {
    refreshAfterExecute(result);
  }
}
