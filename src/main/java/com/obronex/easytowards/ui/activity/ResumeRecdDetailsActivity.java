/*
 * Shows the recommended-resume list and opens ResumeDetailsActivity for the row tapped. initViews
 * sets up the title bar, finds views, binds listeners and sends one "ent_index_recommend_list"
 * request through a callback. The callback and a Handler both take this activity, and
 * recommendResult is the field item clicks read ids from. The title bar's right icon switches
 * between a hidden and a shown bottom panel through showOperateBar and hideOperateBar.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.ui.adapter.ReceiverResumeAdapter;
import com.obronex.easytowards.utils.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 推荐简历列表
 */
public class ResumeRecdDetailsActivity extends TitleBarActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    private PullToRefreshListView pullRefreshList; //刷新布局
    FrameLayout loadingLayout; // 加载布局
    ListView listView; // 列表
    ReceiverResumeAdapter resumeListAdapter; // 适配器
    private LinearLayout bottomPanel;
    private ImageView titleRightImage;
    private ImageView titleRightCancelImage;
    /**
     * Read by onItemClick; it stays null until something assigns it, and a tap before then throws
     * NullPointerException.
     */
    Commonbean<List<ResumeBean>> recommendResult; // 返回结果

    /**
     * Created when the activity is, with a reference to it, so messages can reach this instance.
     */
    Handler handler = new ResumeRecdDetailsHandler(this);

    /**
     * Shows the bottom panel and swaps the title icon for the cancel icon, then refreshes the list
     * so its rows redraw.
     */
    final void showOperateBar() {
        bottomPanel.setVisibility(View.VISIBLE);

        titleRightImage.setVisibility(View.GONE);
        titleRightCancelImage.setVisibility(View.VISIBLE);
        resumeListAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes showOperateBar: hides the panel, resets the operate icon and shows it, hides the
     * cancel icon and redraws the rows.
     */
    private void hideOperateBar() {
        bottomPanel.setVisibility(View.GONE);

        titleRightImage.setImageResource(R.drawable.et_titlebar_operate);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightCancelImage.setVisibility(View.GONE);
        resumeListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_recd_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector,R.drawable.et_titlebar_operate, "更多推荐简历");
        setTitleClickListeners(new ResumeRecdDetailsBackClickListener(this),new ResumeRecdDetailsOperateClickListener(this));
        findViews();
        bindListeners();
        // The list is requested only once, here; pulling to refresh is turned off in findViews.
        requestRecommendList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Only reports a missing connection; nothing is reloaded in either case.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(ResumeRecdDetailsActivity.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
        }
    }

    private void findViews() {
        pullRefreshList = (PullToRefreshListView)findViewById(R.id.pullToRefresh);
        listView = pullRefreshList.getRefreshableView();

        // With the mode DISABLED, neither pull gesture starts a refresh, so the two refresh
        // callbacks are not reached by pulling.
        pullRefreshList.setMode(Mode.DISABLED);
        loadingLayout = (FrameLayout)findViewById(R.id.fl_loading);
        bottomPanel = (LinearLayout)findViewById(R.id.bottom_panel);

        titleRightImage = (ImageView)findViewById(R.id.titlebar_right);
        titleRightCancelImage = (ImageView)findViewById(R.id.titlebar_right_cancle);
    }

    private void bindListeners() {
        pullRefreshList.setOnRefreshListener(this);
        // Only the cancel icon is bound here; the operate icon's click goes to the listener set in
        // initViews.
        titleRightCancelImage.setOnClickListener(this);
        listView.setOnItemClickListener(this);
    }

    /**
     * 请求推荐简历
     */
    private void requestRecommendList() {

        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "ent_index_recommend_list");

        JSONObject jsonParams = new JSONObject(paramsMap);
        // Sends only the token and type, so the list is not filtered by user or paged.
        new ResumeRecdDetailsCallback(this,jsonParams);

    }

    /************
     * 标题栏按钮点击处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_right_cancle:
                hideOperateBar();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(ResumeRecdDetailsActivity.this, ResumeDetailsActivity.class);
        // Subtracts one for the header row the pull-to-refresh list places above the items, so a
        // tap on position 1 reads data index 0; the id is sent as the "rid" extra that
        // ResumeDetailsActivity reads.
        intent.putExtra("rid",recommendResult.getData().get(position -1).getId());
        startActivity(intent);
    }
}
