/*
 * Loads the address passed in the "url" extra into a WebView with JavaScript enabled and a custom
 * client. The page sits below a title bar wired to its own back and empty listeners.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;

/**
 * 首页轮播图的链接页面
 */
public class HomeWebActivity extends TitleBarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_web;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "详情");
        setTitleClickListeners(new HomeWebBackClickListener(this), new HomeWebEmptyClickListener(this));

        WebView webView = (WebView) findViewById(R.id.home_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, link navigation stays inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new HomeWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
