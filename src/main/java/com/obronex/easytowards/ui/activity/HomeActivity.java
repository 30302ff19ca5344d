/*
 * Main screen with a bottom RadioGroup of tabs and a "mine" panel of shortcuts. Selecting a tab
 * swaps the fragment in home_content, and the mine tab shows the panel with no fragment. The panel
 * can also open this company's position list, which is reloaded in onResume while it is visible. A
 * registered EventBus event hides or shows the tabs, and the back key returns from screens opened
 * inside the mine tab to the panel.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.BaseActivity;
import com.obronex.easytowards.model.IntValue;
import com.obronex.easytowards.model.PositionBean;
import com.obronex.easytowards.ui.adapter.ClaimPositionAdapter;
import com.obronex.easytowards.ui.resume.HomeFragment;
import com.obronex.easytowards.ui.resume.JobFairFragment;
import com.obronex.easytowards.ui.resume.SearchResumeListFragment;
import com.obronex.easytowards.ui.resume.FilterReceiveResumeListFragment;
import com.obronex.easytowards.ui.resume.ResumeTabFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 首页：底部标签 首页/简历/招聘会/我的
 */
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Request code for the scan result; onActivityResult toasts the "result" extra only when it
     * matches and the result is RESULT_OK.
     */
    static final int REQUEST_SCAN = 1;

    /**
     * Shortcut panel for the mine tab; it is visible only while that tab shows no fragment and no
     * position list.
     */
    private View minePanel;
    private RadioGroup tabs;
    ListView positionList;
    /**
     * Backing list shared with positionAdapter; updating it and refreshing the adapter changes the
     * list shown.
     */
    List<PositionBean> positions = new ArrayList<PositionBean>();
    ClaimPositionAdapter positionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        minePanel = findViewById(R.id.home_mine_panel);
        positionList = (ListView) findViewById(R.id.home_position_list);
        positionAdapter = new ClaimPositionAdapter(this, positions);
        positionList.setAdapter(positionAdapter);
        positionList.setOnItemClickListener(new HomePositionItemListener(this));
        tabs = (RadioGroup) findViewById(R.id.home_tabs);
        tabs.setOnCheckedChangeListener(this);
        // Checking the home tab here fires onCheckedChanged, which puts the first fragment in
        // place.
        tabs.check(R.id.home_tab_home);
        // Each shortcut opens an activity or a fragment through a small listener that holds this
        // activity.
        findViewById(R.id.mine_alter_password).setOnClickListener(new HomeEntryClickListener(this, AlterPasswordActivity.class));
        findViewById(R.id.mine_scan).setOnClickListener(new HomeScanClickListener(this));
        findViewById(R.id.mine_company_data).setOnClickListener(new HomeCompanyDataListener(this));
        findViewById(R.id.mine_job_fair).setOnClickListener(new HomeEntryClickListener(this, JobFairActivity.class));
        findViewById(R.id.mine_search).setOnClickListener(new HomeFragmentEntryListener(this, SearchResumeListFragment.class));
        findViewById(R.id.mine_received).setOnClickListener(new HomeFragmentEntryListener(this, FilterReceiveResumeListFragment.class));
        findViewById(R.id.mine_message).setOnClickListener(new HomeEntryClickListener(this, MessageActivity.class));
        findViewById(R.id.mine_member).setOnClickListener(new HomeEntryClickListener(this, MemberExplainActivity.class));
        findViewById(R.id.mine_qrcode).setOnClickListener(new HomeEntryClickListener(this, MyQrCode.class));
        findViewById(R.id.mine_versions).setOnClickListener(new HomeEntryClickListener(this, VersionsExplainActivity.class));
        findViewById(R.id.mine_issue_position).setOnClickListener(new HomeEntryClickListener(this, IssuePositionActivity.class));
        findViewById(R.id.mine_positions).setOnClickListener(new HomePositionsClickListener(this));
        // Registered here and unregistered in onDestroy, so IntValue events arrive only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only while the position list is showing, so coming back from another screen
        // refreshes that list.
        if (positionList.getVisibility() == View.VISIBLE) {
            loadPositions();
        }
    }

    /** 本企业的职位列表 */
    void loadPositions() {
        // Hides the panel first so the list is not drawn behind it; the request uses the uid of
        // the first user record in the session.
        minePanel.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("type", "ent_job_list");
        params.put("uid", UserSession.getUserInfo().getData().get(0).getUid());
        new HomePositionListCallback(this, new JSONObject(params));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** 列表进入批量或筛选（2）时隐藏底部标签，退出（1）时显示 */
    public void onEventMainThread(IntValue event) {
        // Any value other than 2 shows the tabs again.
        tabs.setVisibility(event.getValue() == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            // Shows the scanned text in a long toast.
            Toast.makeText(this, data.getStringExtra("result"), Toast.LENGTH_LONG).show();
        }
    }

    /** 我的里打开的页面按返回键回到我的 */
    @Override
    public void onBackPressed() {
        // On the mine tab with the panel hidden, a fragment or the position list opened from the
        // panel is showing.
        if (tabs.getCheckedRadioButtonId() == R.id.home_tab_mine && minePanel.getVisibility() != View.VISIBLE) {
            // Re-running the mine tab's selection hides the list, removes the current fragment and
            // shows the panel again instead of leaving the activity.
            onCheckedChanged(tabs, R.id.home_tab_mine);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every tab change hides the position list; the panel shows only for the mine tab.
        minePanel.setVisibility(checkedId == R.id.home_tab_mine ? View.VISIBLE : View.GONE);
        positionList.setVisibility(View.GONE);
        Fragment fragment = null;
        switch (checkedId) {
            case R.id.home_tab_home:
                fragment = new HomeFragment();
                break;
            case R.id.home_tab_resume:
                fragment = new ResumeTabFragment();
                break;
            case R.id.home_tab_fair:
                fragment = new JobFairFragment();
                break;
            default:
                break;
        }
        // For the mine tab the fragment is null, so showFragment only removes what is currently
        // shown.
        showFragment(fragment);
    }

    /**
     * Removes whatever fragment is in home_content, then adds the given one if it is not null; a
     * null argument leaves the area empty.
     */
    void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment current = manager.findFragmentById(R.id.home_content);
        if (current != null) {
            manager.beginTransaction().remove(current).commit();
        }
        if (fragment != null) {
            // Any fragment added here replaces the panel on screen, including fragments opened
            // from the mine tab.
            minePanel.setVisibility(View.GONE);
            manager.beginTransaction().add(R.id.home_content, fragment).commit();
        }
        // Running the commits at once means the next findFragmentById sees the fragment just
        // added.
        manager.executePendingTransactions(); // RadioGroup.check() reports the same tab twice
    }
}
