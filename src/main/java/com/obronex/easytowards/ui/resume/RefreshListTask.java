package com.obronex.easytowards.ui.resume;

import android.os.AsyncTask;

class RefreshListTask extends AsyncTask<Void, Void, Void> {
    final ResumeFragment fragment;

    RefreshListTask(ResumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // No background work; the task only ends the refresh on the UI thread.

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        fragment.pullToRefresh.onRefreshComplete();
    }
}
