/*
 * Handles one resume-list page response for DownloadResumeListFragment. On success, Gson parses
 * the response into ResumeBean objects through DownloadResumeListTypeToken, merges them into the
 * fragment's resumeList and scrolls to the new page. Otherwise it hides the loading layout and
 * shows a toast. The page string decides whether the list is replaced or extended.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

// 简历列表数据请求
class DownloadResumeListRequest extends BaseRequest {
    final DownloadResumeListFragment fragment;
    private final String page;

    DownloadResumeListRequest(DownloadResumeListFragment fragment, JSONObject object,
                       String page) {
        super(object);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess() {
        // Any result code above zero counts as success; zero or below shows the server's message
        // instead.
        if (getResultCode() > 0) {
            Type type = new DownloadResumeListTypeToken(this).getType();
            Gson gson = new Gson();
            Commonbean<List<ResumeBean>> commonbean = gson.fromJson(
                    getResponse().toString(), type);
            List<ResumeBean> datas = commonbean.getData();
            // Page "1" is a fresh load, so earlier rows are dropped before appending; every other
            // page adds to what is already there.
            if ("1".equals(page)) {
                fragment.resumeList.clear();
            }
            fragment.resumeList.addAll(datas);
            // After the loading view is hidden, the list scrolls to row (pageNumber - 1) * 19; for
            // example, pageNumber 3 gives row 38.
            fragment.loadingLayout.setVisibility(View.GONE);
            // 每页19条，定位到新加载页的开头
            fragment.listView.setSelection((fragment.pageNumber - 1) * 19);
        } else {
            fragment.loadingLayout.setVisibility(View.GONE);
            Toast.makeText(fragment.getActivity(), getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.pageNumber--;
        Toast.makeText(fragment.getActivity(), "加载失败，请检查网络",
                Toast.LENGTH_LONG).show();
    }

}
