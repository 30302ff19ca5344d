/*
 * Ends a pull-to-refresh on the fair resume list. The background step does no work, so
 * onPostExecute runs on the UI thread almost at once and calls onRefreshComplete.
 */
package com.obronex.easytowards.ui.resume;

import android.os.AsyncTask;

class FairRefreshTask extends AsyncTask<Void, Void, Void> {
    final JobFairResumeFragment fragment;

    FairRefreshTask(JobFairResumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        fragment.resumeListView.onRefreshComplete();
    }
}
