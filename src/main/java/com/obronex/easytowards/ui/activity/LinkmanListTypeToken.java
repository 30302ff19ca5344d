/*
 * Gson type token for a Commonbean holding a List of LinkmanBean, created by and holding a
 * LinkmanInfoResponse.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.LinkmanBean;

import java.util.List;

/**
 * Subclassing keeps the full nested type, list element type included, so Gson builds LinkmanBean
 * objects rather than generic maps.
 */
class LinkmanListTypeToken extends TypeToken<Commonbean<List<LinkmanBean>>>
{
	final LinkmanInfoResponse response;
	LinkmanListTypeToken(LinkmanInfoResponse response)
	{
		this.response = response;
	}
}
