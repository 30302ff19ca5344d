package com.obronex.easytowards.ui.resume;

import android.os.Handler;
import android.os.Message;

class ResumeListHandler2 extends Handler {
	final FilterReceiveResumeListFragment fragment;

	ResumeListHandler2(FilterReceiveResumeListFragment fragment) {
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
