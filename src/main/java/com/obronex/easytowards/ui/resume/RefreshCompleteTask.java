/*
 * AsyncTask with no background work whose only effect is calling onRefreshComplete on the
 * fragment's pull-to-refresh view from onPostExecute, after one pass through the task's worker and
 * UI threads.
 */
package com.obronex.easytowards.ui.resume;

import android.os.AsyncTask;

class RefreshCompleteTask extends AsyncTask<Void, Void, Void> {
		final ReceiveResumeListFragment fragment;

		RefreshCompleteTask(ReceiveResumeListFragment receiveFragment) {
			super();
			this.fragment = receiveFragment;
		}


		@Override
		protected Void doInBackground(Void... params) {
			return runInBackground(params);
		}

		protected Void runInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			onFinished(result);
		}

		protected void onFinished(Void result) {
			fragment.pullToRefresh.onRefreshComplete();

		}
	}
