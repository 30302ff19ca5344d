/*
 * Gson type token for a Commonbean wrapping an ImageBean, created by and holding a
 * LinkmanUploadCallback.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ImageBean;

/**
 * Extending TypeToken keeps the nested generic type available at runtime, so Gson can build
 * Commonbean<ImageBean> instead of a raw map.
 */
class ImageBeanTypeToken extends TypeToken<Commonbean<ImageBean>>
{
	final LinkmanUploadCallback callback;
	ImageBeanTypeToken(LinkmanUploadCallback callback)
	{
		this.callback = callback;
	}
}
