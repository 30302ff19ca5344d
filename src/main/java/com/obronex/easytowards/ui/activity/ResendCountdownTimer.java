package com.obronex.easytowards.ui.activity;

import android.os.CountDownTimer;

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
		activity.obtainAuthCodeView.setVisibility(0);
		activity.codeTimeView.setVisibility(8);
	}

	@Override
	public void onTick(long millisUntilFinished)
	{
		activity.codeTimeView.setText(millisUntilFinished / 1000L + "秒后可重新获得");
	}
}
