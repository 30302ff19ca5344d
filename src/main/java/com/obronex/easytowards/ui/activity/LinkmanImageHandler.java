/*
 * Receives upload-result messages from LinkmanUploadCallback and applies them to
 * CompanyLinkmanActivity on the thread of the handler's Looper.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.obronex.easytowards.utils.BaseRequest;

class LinkmanImageHandler extends Handler
{
	final CompanyLinkmanActivity activity;
	LinkmanImageHandler(CompanyLinkmanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message)
	{
		super.handleMessage(message);
		// 1024: upload succeeded, 1026: upload failed
		if (message.what == 1024)
		{
			// For 1024, the URL was already parsed into activity.uploadedImage by the callback.
			// The image view replaces the label and the picture is loaded.
			activity.imageView.setVisibility(View.VISIBLE);
			activity.imageLabel.setVisibility(View.GONE);
			BaseRequest.loadImage(activity.uploadedImage.getData().getUrl(), activity.imageView);
		}
		// Code 1026 shows the upload-failed toast; any other what value is ignored.
		if (message.what == 1026)
			Toast.makeText(activity, "文件上传失败", Toast.LENGTH_SHORT).show();
	}
}
