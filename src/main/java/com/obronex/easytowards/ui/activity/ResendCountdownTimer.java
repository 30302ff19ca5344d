/*
 * Countdown for ForgetPasswordActivity: it writes the remaining seconds into codeTimeView on each
 * tick, then hides that view and shows obtainAuthCodeView again when time runs out.
 */
package com.obronex.easytowards.ui.activity;

import android.os.CountDownTimer;
import android.view.View;

class ResendCountdownTimer extends CountDownTimer
{
	final ForgetPasswordActivity activity;
	ResendCountdownTimer(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish()
	{
		activity.obtainAuthCodeView.setVisibility(View.VISIBLE);
		activity.codeTimeView.setVisibility(View.GONE);
	}

	@Override
	public void onTick(long millisUntilFinished)
	{
		// Integer division floors the seconds, so 59,400 ms left displays as 59.
		activity.codeTimeView.setText(millisUntilFinished / 1000L + "秒后可重新获得");
	}
}
