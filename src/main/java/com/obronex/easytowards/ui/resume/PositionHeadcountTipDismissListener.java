/*
 * Handles a click on an NBDialog by dismissing that dialog; it keeps the EditPositionFragment
 * given to its constructor in a final field.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class PositionHeadcountTipDismissListener implements DismissListener {
	final EditPositionFragment fragment;	

	PositionHeadcountTipDismissListener(EditPositionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(NBDialog dialog, View v) {
		dialog.dismiss();
	}
}
