/*
 * Receives an image upload result and parses the JSON into the activity's uploadedImage through
 * ImageBeanTypeToken. It then posts a message to the activity's handler: 1024 with the ImageFile
 * when a URL came back, or 1026 on failure. Posting through the handler leaves the view updates to
 * LinkmanImageHandler.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Message;

import com.google.gson.Gson;
import com.obronex.easytowards.utils.ImageFile;
import com.obronex.easytowards.utils.RequestCallback;

import java.lang.reflect.Type;

class LinkmanUploadCallback implements RequestCallback
{
	private final ImageFile imageFile;
	final CompanyLinkmanActivity activity;
	LinkmanUploadCallback(CompanyLinkmanActivity activity, ImageFile imageFile)
	{
		this.activity = activity;
		this.imageFile = imageFile;
	}

	@Override
	public void onResponse(int code, String json)
	{
		Type type = new ImageBeanTypeToken(this).getType();
		Gson gson = new Gson();
		activity.uploadedImage = gson.fromJson(json, type);
		if (activity.uploadedImage.getResult() > 0)
		{
			// Even with a positive result, code 3 reports failure. A positive result with a null
			// URL posts no message at all.
			if (code == 3)
			{
				Message message = new Message();
				message.what = 1026;
				activity.handler.sendMessage(message);
			}
			else if (activity.uploadedImage.getData().getUrl() != null)
			{
				Message message = new Message();
				message.what = 1024;
				message.obj = imageFile;
				activity.handler.sendMessage(message);
			}
		}
		else
		{
			Message message = new Message();
			message.what = 1026;
			activity.handler.sendMessage(message);
		}
	}

	@Override
	public void onFinish(int code)
	{
	}

	@Override
	public void onStart(int progress)
	{
	}
}
