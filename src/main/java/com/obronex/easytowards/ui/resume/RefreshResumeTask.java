/*
 * AsyncTask with no background work; its only effect is calling onRefreshComplete on the
 * fragment's pullToRefreshList from onPostExecute, on the UI thread.
 */
package com.obronex.easytowards.ui.resume;

import android.os.AsyncTask;

class RefreshResumeTask extends AsyncTask<Void, Void, Void> {
	final DownloadResumeListFragment outer;

	RefreshResumeTask(DownloadResumeListFragment outer) {
		this.outer = outer;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		outer.pullToRefreshList.onRefreshComplete();
	}
}
