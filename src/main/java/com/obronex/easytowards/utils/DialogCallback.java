package com.obronex.easytowards.utils;

/**
 * Callback for dialog buttons; the int identifies which dialog answered.
 */
public interface DialogCallback {

	void onConfirm(int dialog);

	void onCancel(int dialog);
}
