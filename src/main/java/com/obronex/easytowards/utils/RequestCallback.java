/*
 * Request hooks: onStart takes a size, and onResponse and onFinish share a what code.
 */
package com.obronex.easytowards.utils;

public interface RequestCallback {

	void onStart(int size);

	void onResponse(int what, String result);

	void onFinish(int what);
}
