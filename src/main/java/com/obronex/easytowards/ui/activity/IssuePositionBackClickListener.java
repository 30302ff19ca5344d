/*
 * Click handler for the back button of IssuePositionActivity: it closes the activity and dismisses
 * the soft keyboard if a view holds focus.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class IssuePositionBackClickListener implements View.OnClickListener
{
	final IssuePositionActivity activity;

	IssuePositionBackClickListener(IssuePositionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
		// The activity is not yet destroyed right after finish(), so its focused view's window
		// token is still valid. With no focus, nothing is hidden.
		if (activity.getCurrentFocus() != null)
			((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
