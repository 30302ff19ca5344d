/*
 * Gson type token for UserInfo, holding the CompanyStatusResponse that created it; no shown code
 * reads that field.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.UserInfo;

class LinkmanUserInfoTypeToken extends TypeToken<UserInfo>
{
	final CompanyStatusResponse response;
	LinkmanUserInfoTypeToken(CompanyStatusResponse response)
	{
		this.response = response;
	}
}
