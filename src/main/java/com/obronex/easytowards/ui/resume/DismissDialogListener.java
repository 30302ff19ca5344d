/*
 * Dialog button listener for the received-resume list; a click simply closes whatever dialog
 * delivered it.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class DismissDialogListener implements DismissListener {
		final ReceiveResumeListFragment fragment;

		DismissDialogListener(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		/**
		 * @see cn.jalmeza.nbdialog.listener.DismissListener#onClick(cn.jalmeza.nbdialog.NBDialog,
		 *      android.view.View)
		 */
		@Override
		public void onClick(NBDialog dialog, View v) {
			// Dismisses the dialog passed in by the callback, not a stored one, so one instance
			// can serve any dialog it is attached to.
			dialog.dismiss();
		}
	}
