/*
 * Applies one page of the favorited-resume list to CollectResumeListFragment. On a positive result
 * code it parses the response, clears the list when this request was for page "1", appends the new
 * items, refreshes the adapter and scrolls. A server failure or network error hides the loading
 * overlay and shows a toast.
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

// 收藏简历列表请求
class CollectResumeListRequest extends BaseRequest {
    final CollectResumeListFragment fragment;
    /**
     * Page as sent in the request; compared as a string, so only exactly "1" clears the existing
     * rows.
     */
    private final String page;

    CollectResumeListRequest(CollectResumeListFragment fragment, JSONObject object, String page) {
        super(object);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            // CollectResumeListTypeToken supplies the full generic type, since Gson cannot recover
            // List<ResumeBean> from a raw class.
            Type type = new CollectResumeListTypeToken(this).getType();
            Commonbean<List<ResumeBean>> commonbean = new Gson().fromJson(
                    getResponse().toString(), type);
            if ("1".equals(page)) {
                fragment.resumes.clear();
            }
            fragment.resumes.addAll(commonbean.getData());
            fragment.adapter.notifyDataSetChanged();
            fragment.loadingLayout.setVisibility(View.GONE);
            // Selects row (fragment.page - 1) * 19 using the fragment's counter rather than this
            // request's page, e.g. page 3 gives row 38 and page 1 gives row 0.
            fragment.listView.setSelection((fragment.page - 1) * 19);
        } else {
            fragment.loadingLayout.setVisibility(View.GONE);
            // A "暂无简历" reply after page 1 is shown as end of list; on page 1 the server's own
            // message is shown.
            if ("暂无简历".equals(getMessage()) && fragment.page > 1) {
                Toast.makeText(fragment.getActivity(), "已到最后一页",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getActivity(), getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        fragment.loadingLayout.setVisibility(View.GONE);
        // Decrements fragment.page by one only on network failure; server-side failures in
        // onSuccess leave it unchanged.
        fragment.page--;
        Toast.makeText(fragment.getActivity(), "加载失败，请检查网络",
                Toast.LENGTH_LONG).show();
    }
}
