/*
 * Back-button handler for EditPositionActivity: it finishes the activity, then hides the soft
 * keyboard from the focused view's window.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class EditPositionBackClickListener implements View.OnClickListener
{
	final EditPositionActivity activity;
	EditPositionBackClickListener(EditPositionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
		// finish() only schedules destruction, so the focused view is still reachable here. The
		// null check skips hiding when nothing has focus.
		if (activity.getCurrentFocus() != null)
			((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
