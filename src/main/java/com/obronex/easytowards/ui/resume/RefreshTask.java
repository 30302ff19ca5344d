/*
 * Does no background work; when onPostExecute runs on the UI thread, it calls onRefreshComplete on
 * the owner's pull-to-refresh list, ending its refresh state.
 */
package com.obronex.easytowards.ui.resume;

import android.os.AsyncTask;

class RefreshTask extends AsyncTask<Void, Void, Void> {
    final FilterReceiveResumeListFragment owner;

    RefreshTask(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        owner.pullToRefreshList.onRefreshComplete();
    }
}
