/*
 * Background task that does no work off the UI thread, then marks the fragment's pull-to-refresh
 * list as finished.
 */
package com.obronex.easytowards.ui.resume;

import android.os.AsyncTask;

class RefreshFairTask extends AsyncTask<Void, Void, Void> {
    final AllJobFairFragment fragment;

    RefreshFairTask(AllJobFairFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // onPostExecute runs on the main thread, where the list view may be updated.
        this.fragment.refreshListView.onRefreshComplete();
    }
}
