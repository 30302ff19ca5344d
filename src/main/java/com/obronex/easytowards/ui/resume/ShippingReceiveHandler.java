/*
 * Handler for ShippingReceiveFragment: on message what 2 it stores the resume list from msg.obj
 * and, when the list is non-null and the fragment still has an activity, builds a new adapter and
 * sets it on the list view.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Handler;
import android.os.Message;

import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.ui.adapter.ReceiverResumeAdapter;

import java.util.List;

class ShippingReceiveHandler extends Handler {
	final ShippingReceiveFragment fragment;

	ShippingReceiveHandler(ShippingReceiveFragment shippingReceiveFragment) {
		super();
		this.fragment = shippingReceiveFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			fragment.resumes = (List<ResumeBean>) msg.obj;
			// The activity check skips adapter setup once the fragment has no activity, since the
			// adapter is built from it.
			if (fragment.resumes != null&&fragment.getActivity()!=null){
			fragment.adapter = new ReceiverResumeAdapter(fragment.getActivity(),
					fragment.resumes);
			
			fragment.listView.setAdapter(fragment.adapter);
			}
			break;

		}
	}
}
