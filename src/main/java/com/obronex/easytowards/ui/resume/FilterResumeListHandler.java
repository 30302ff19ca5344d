/*
 * Handler of FilterReceiveResumeListFragment that refreshes its adapter on message what 1 and
 * ignores every other code.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Handler;
import android.os.Message;

class FilterResumeListHandler extends Handler {
	final FilterReceiveResumeListFragment fragment;

	FilterResumeListHandler(FilterReceiveResumeListFragment fragment) {
		// The no-argument super constructor binds to the looper of the thread creating the
		// handler, here the thread initializing the fragment's fields.
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
