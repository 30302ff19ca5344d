/*
 * Shows the logged-in enterprise user's job fairs in a pull-to-refresh list and loads them one
 * page at a time. requestFairs builds the request, and JobFairListRequest fills the shared
 * fairList, hides loadingLayout and re-enables the list. The response code also reads pageIndex
 * and rolls it back, so the value has to be advanced before the reply arrives. Pulling from the
 * end loads the next page, showing the fragment again reloads page 1, and tapping a row opens
 * JobFairdetailsActivity with that fair's id.
 */
package com.obronex.easytowards.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.BaseFragment;
import com.obronex.easytowards.model.JobFairBean;
import com.obronex.easytowards.ui.activity.JobFairdetailsActivity;
import com.obronex.easytowards.ui.adapter.JobFairAdapter;
import com.obronex.easytowards.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AllJobFairFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Static, so every instance shares it; when it is set, onResume marks the last opened fair
     * with status "1" and then clears it.
     */
    private static boolean needsRefresh;
    private JobFairAdapter adapter;
    private LinearLayout bottomLayout;
    FrameLayout loadingLayout;
    private boolean initialLoad;
    List<JobFairBean> fairList;
    ListView listView;
    private boolean networkAvailable;
    int pageIndex;
    PullToRefreshListView refreshListView;
    /**
     * The fair tapped last; onResume updates this object in place, so the change shows without
     * fetching again.
     */
    private JobFairBean selectedFair;
    private Handler handler;
    private final String filterMy; // "1" 只列本企业报名的
    private final boolean showLookResume;

    static {
        AllJobFairFragment.needsRefresh = false;
    }

    /**
     * Sends filter value "0" and keeps the look-resume option hidden in the adapter.
     */
    public AllJobFairFragment() {
        this("0", false);
    }

    AllJobFairFragment(String filterMy, boolean showLookResume) {
        this.filterMy = filterMy;
        this.showLookResume = showLookResume;
        this.fairList = new ArrayList();
        this.pageIndex = 1;
        this.initialLoad = true;
        this.handler = new FairHandler(this);
    }

    private void bindListeners() {
        this.refreshListView.setOnRefreshListener(this);
        this.listView.setOnItemClickListener(this);
    }

    private void initViews(View root) {
        this.refreshListView = (PullToRefreshListView) root.findViewById(R.id.pullToRefresh);
        this.loadingLayout = (FrameLayout) root.findViewById(R.id.fl_loading);
        this.listView = this.refreshListView.getRefreshableView();
        this.bottomLayout = (LinearLayout) root.findViewById(R.id.shipping_bottom_operate);
        // Only pulling from the end is turned on, which is why onPullDownToRefresh does nothing.
        this.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    }

    private void requestFairs(String page) {
        // Stays disabled until the request ends; JobFairListRequest or the offline branch below
        // turns it back on.
        this.listView.setEnabled(false);
        this.networkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
        if (this.networkAvailable) {
            // Takes the uid from the first entry of the session's user data.
            String user_id = UserSession.getUserInfo().getData().get(0).getUid();
            Map<String, String> params = new HashMap();
            params.put("token", "YOUR_API_TOKEN");
            params.put("type", "ent_fair_list");
            params.put("ent_user_id", user_id);
            params.put("filter_my", filterMy);
            params.put("page", page);
            // the request is sent by the constructor
            new JobFairListRequest(this, new JSONObject(params), page);
            return;
        }
        // Offline, no callback will run, so the loading state is undone here at once.
        this.loadingLayout.setVisibility(View.GONE);
        this.listView.setEnabled(true);
        Toast.makeText(EasyTowardsApp.getContext(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.loadingLayout.setVisibility(View.VISIBLE);
        // Asks for the next page before pageIndex moves on; the response reads the new value to
        // scroll, and onError steps it back. For example, from pageIndex 2 this asks for "3" and
        // sets pageIndex to 3, and a failure returns it to 2.
        requestFairs(new StringBuilder(String.valueOf(this.pageIndex + 1)).toString());
        this.pageIndex++;
        new RefreshFairTask(this).execute(new Void[0]);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jobfair_list, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view reloads from page 1; a page "1" response clears fairList before
        // adding to it, and the reset means the next pull asks for page 2.
        if (!hidden) {
            this.loadingLayout.setVisibility(View.VISIBLE);
            requestFairs("1");
            this.adapter.notifyDataSetChanged();
            this.pageIndex = 1;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), JobFairdetailsActivity.class);
        // Subtracts one because list position 0 is not a fair row, so position 1 maps to fairList
        // index 0.
        this.selectedFair = this.fairList.get(position - 1);
        intent.putExtra("fair_id", this.selectedFair.getFair_id());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the flag being set before any row was tapped.
        if (needsRefresh && this.selectedFair != null) {
            this.selectedFair.setStatus("1");
            needsRefresh = false;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        bindListeners();
        if (getActivity() != null) {
            // The adapter wraps fairList itself, the same list that JobFairListRequest clears and
            // appends to.
            this.adapter = new JobFairAdapter(getActivity(), this.fairList);
            requestFairs("1");
            this.adapter.setShowLookResume(showLookResume);
            this.listView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        }
    }
}
