package com.obronex.easytowards.utils;

public interface RequestCallback {

	void onInput(int dialog, String content);

	void onConfirm(int dialog);

	void onCancel(int dialog);
}
