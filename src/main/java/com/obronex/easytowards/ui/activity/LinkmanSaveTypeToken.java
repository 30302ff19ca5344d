/*
 * Captures UserInfo as a Gson Type through a TypeToken subclass that holds its creating response.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.UserInfo;

class LinkmanSaveTypeToken extends TypeToken<UserInfo>
{
	final LinkmanSaveResponse response;
	LinkmanSaveTypeToken(LinkmanSaveResponse response)
	{
		this.response = response;
	}
}
