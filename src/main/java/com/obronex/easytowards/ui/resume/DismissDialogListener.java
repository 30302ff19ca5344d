package com.obronex.easytowards.ui.resume;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class DismissDialogListener implements DismissListener {
		final ResumeListFragment4 fragment;

		DismissDialogListener(ResumeListFragment4 resumeListFragment4) {
			fragment = resumeListFragment4;
		}

		/**
		 * @see cn.jalmeza.nbdialog.listener.DismissListener#onClick(cn.jalmeza.nbdialog.NBDialog,
		 *      android.view.View)
		 */
		@Override
		public void onClick(NBDialog dialog, View v) {
			dialog.dismiss();
		}
	}
