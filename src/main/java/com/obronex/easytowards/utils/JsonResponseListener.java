/*
 * Public subclass of BaseRequest whose second constructor makes the package-private tagged
 * constructor available to other packages.
 */
package com.obronex.easytowards.utils;

import org.json.JSONObject;

/**
 * 与BaseRequest相同，可带请求标签
 */
public abstract class JsonResponseListener extends BaseRequest {

	public JsonResponseListener(JSONObject params) {
		super(params);
	}

	public JsonResponseListener(JSONObject params, String tag) {
		super(params, tag);
	}
}
