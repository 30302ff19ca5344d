/*
 * Applies a delivered page of resumes to the fragment on the handler's looper. For message 1024 it
 * shows the list, appends the page to resumes, builds a new adapter over the whole list and
 * scrolls to where the new page starts.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Handler;
import android.os.Message;

import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.ui.adapter.ReceiverResumeAdapter;

import java.util.List;

class SearchResumeListHandler extends Handler {
	final SearchResumeListFragment	fragment;

	SearchResumeListHandler(SearchResumeListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1024:
			fragment.showResultList();
			fragment.fetchedResumes = (List<ResumeBean>) msg.obj;
			fragment.resumes.addAll(fragment.fetchedResumes);
			fragment.adapter = new ReceiverResumeAdapter(EasyTowardsApp.getInstance().getBaseContext(), fragment.resumes);
			fragment.listView.setAdapter(fragment.adapter);
			fragment.adapter.notifyDataSetChanged();
			// The scroll target is (pageNumber - 1) * 19, e.g. page 3 selects row 38 and page 1
			// selects row 0.
			fragment.listView.setSelection((fragment.pageNumber - 1) * 19);
			break;
		}
	}
}
