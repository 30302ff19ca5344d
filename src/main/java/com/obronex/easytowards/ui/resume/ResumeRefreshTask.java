/*
 * Does no background work; onPostExecute runs on the UI thread and calls onRefreshComplete, which
 * ends the fragment's pull-to-refresh indicator.
 */
package com.obronex.easytowards.ui.resume;

import android.os.AsyncTask;

class ResumeRefreshTask extends AsyncTask<Void, Void, Void> {
    final SearchResumeListFragment fragment;

    ResumeRefreshTask(SearchResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        this.fragment.refreshListView.onRefreshComplete();
    }
}
