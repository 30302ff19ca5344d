package com.obronex.easytowards.ui.resume;

import android.os.AsyncTask;

class RefreshResumesTask extends AsyncTask<Void, Void, Void> {
    final CollectResumeListFragment outer;

    RefreshResumesTask(CollectResumeListFragment outer) {
        this.outer = outer;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // No background work; the task only ends the refresh on the UI thread.

        return null;
    }

    /**
     * Going through AsyncTask means onRefreshComplete runs later on the UI thread, not inside the
     * pull callback.
     */
    @Override
    protected void onPostExecute(Void result) {
        outer.pullToRefresh.onRefreshComplete();
    }
}
