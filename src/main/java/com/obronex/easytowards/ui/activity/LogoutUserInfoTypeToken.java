package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.UserInfo;

class LogoutUserInfoTypeToken extends TypeToken<UserInfo>
{
	final LogoutResponse response;
	LogoutUserInfoTypeToken(LogoutResponse response)
	{
		this.response = response;
	}
}
