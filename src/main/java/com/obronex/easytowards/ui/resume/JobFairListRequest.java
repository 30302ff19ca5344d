/*
 * Handles the server's reply to one job-fair page request and writes the result into
 * AllJobFairFragment's shared fields. On a positive result code it parses the JSON into
 * JobFairBean rows and fills fairList; on failure or error it restores the list's state and shows
 * a toast.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.JobFairBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class JobFairListRequest extends BaseRequest {
    final AllJobFairFragment fragment;
    private final String page;

    JobFairListRequest(AllJobFairFragment fragment, JSONObject request, String page) {
        super(request);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess() {
        // Result codes above zero count as success; zero or below falls through to the message
        // branch.
        if (getResultCode() > 0) {
            // The TypeToken keeps the full generic type so Gson can build
            // Commonbean<List<JobFairBean>>.
            Type type = new JobFairListTypeToken(this).getType();
            Commonbean<List<JobFairBean>> listCommonbean = new Gson().fromJson(getResponse().toString(), type);
            // Page "1" replaces the list, and any other page appends to it.
            if ("1".equals(this.page)) {
                this.fragment.fairList.clear();
            }
            this.fragment.fairList.addAll(listCommonbean.getData());
            this.fragment.loadingLayout.setVisibility(View.GONE);
            this.fragment.listView.setEnabled(true);
            // scroll to the start of the newly loaded page
            this.fragment.listView.setSelection((this.fragment.pageIndex - 1) * 19);
            return;
        }
        this.fragment.loadingLayout.setVisibility(View.GONE);
        this.fragment.listView.setEnabled(true);
        // The no-fairs message on a page past the first means paging has run out, so a last-page
        // notice is shown instead of the server's text.
        if ("暂无招聘会".equals(getMessage()) && this.fragment.pageIndex > 1) {
            Toast.makeText(EasyTowardsApp.getContext(), "已到最后一页", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        this.fragment.loadingLayout.setVisibility(View.GONE);
        this.fragment.listView.setEnabled(true);
        // Undoes the increment made by onPullUpToRefresh, so the next pull asks for the same page
        // again.
        this.fragment.pageIndex--;
        Toast.makeText(EasyTowardsApp.getContext(), "请求失败", Toast.LENGTH_LONG).show();
    }
}
