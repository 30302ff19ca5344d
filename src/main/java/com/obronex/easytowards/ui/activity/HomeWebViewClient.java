/*
 * WebViewClient for a HomeWebActivity that keeps every link the page follows inside the same
 * WebView.
 */
package com.obronex.easytowards.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HomeWebViewClient extends WebViewClient
{
	final HomeWebActivity activity;
	HomeWebViewClient(HomeWebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Returning true tells the WebView the click was handled here, so the URL is loaded in
		// place.
		view.loadUrl(url);
		return true;
	}
}
