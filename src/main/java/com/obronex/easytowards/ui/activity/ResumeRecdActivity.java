/*
 * Shows a list of recommendations under a titled bar and opens a details screen when a row is
 * tapped. initViews configures the title bar, then looks up the views, attaches the listeners and
 * fills the list, in that order. The list is backed by six empty strings given to
 * RecommendAdapter. Both pull-to-refresh callbacks are empty.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.ui.adapter.RecommendAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历推荐界面
 */
public class ResumeRecdActivity extends TitleBarActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    private PullToRefreshListView pullRefreshList; //刷新控件
    private RecommendAdapter recommendAdapter; //适配器
    private ListView listView;

	private List<String> recommendItems; //列表数据
		
    @Override
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_recd;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    	setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "简历推荐");
        setTitleClickListeners(new ResumeRecdBackClickListener(this), new ResumeRecdEmptyClickListener(this));
        // findViews must run first: bindListeners and initData dereference pullRefreshList and
        // listView, which would otherwise still be null.
        findViews();
        bindListeners();
        initData();
    }

	/**
	 * Nothing reloads here, so a pull gesture leaves the six rows unchanged.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		
	}
	
	private void findViews() {
		pullRefreshList = (PullToRefreshListView)findViewById(R.id.pullToRefresh);
        // Item clicks and the adapter go on this inner ListView, not on the refresh wrapper.
        listView = pullRefreshList.getRefreshableView();
	}

	private void bindListeners() {
		pullRefreshList.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
	}
	
	/*************
     * 数据加载，填充6条空数据
     */
    private void initData() {
    	recommendItems = new ArrayList<String>();
    	// Adds six blank entries, so the adapter shows six rows.
    	for(int i=0; i<6;i++) {
    		recommendItems.add("");
    	}
    	recommendAdapter = new RecommendAdapter(this, recommendItems);
        listView.setAdapter(recommendAdapter);
    }
	

	/************
     * 简历推荐点击事件处理
     */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Ignores position and id and passes no extras, so every row opens the same details
		// screen.
		startActivity(new Intent(ResumeRecdActivity.this,ResumeRecdDetailsActivity.class));
	}
}
