/*
 * Watches the headcount field of EditPositionFragment: any text change unticks mNumberCheck, while
 * the before and after hooks do nothing.
 */
package com.obronex.easytowards.ui.resume;

import android.text.Editable;
import android.text.TextWatcher;

/** 填写人数时取消“若干” */
class HeadcountTextWatcher implements TextWatcher {
	final EditPositionFragment fragment;

	HeadcountTextWatcher(EditPositionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs on every change, including deletions and programmatic setText, so the box is
		// unticked even when the field ends up empty.
		fragment.mNumberCheck.setChecked(false);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
