/*
 * Parses one page of job-fair resumes for JobFairResumeFragment and merges it into the fragment's
 * resumes list, which backs its adapter. On a positive result code, Gson reads the JSON into
 * Commonbean<List<ResumeBean>>. Page "1" replaces the list and any other page appends to it.
 * Failures hide the loading layout and show a toast, and a network error also steps
 * owner.pageNumber back.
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

class FairResumeListCallback extends BaseRequest {
    final JobFairResumeFragment owner;

    /**
     * The page string the request was made with, kept so onSuccess can tell a first-page load from
     * a later one.
     */
    private final String page;

    FairResumeListCallback(JobFairResumeFragment owner, JSONObject jo, String page) {
        super(jo);
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {// 成功
            Type type = new FairResumeListTypeToken(this).getType();
            Commonbean<List<ResumeBean>> response = new Gson()
                    .fromJson(getResponse().toString(),
                            type);
            List<ResumeBean> data = response.getData();
            // A first page comes from a fresh load or a fair change, so the old rows are dropped
            // before the new ones are added.
            if ("1".equals(page)) {
                owner.resumes.clear();
            }
            owner. resumes.addAll(data);
            owner. resumeAdapter.notifyDataSetChanged();
            owner.loadingLayout.setVisibility(View.GONE);
            // Scrolls to the first row of the newest page: at pageNumber 3 the selection is (3 -
            // 1) * 19 = 38.
            owner.listView.setSelection((owner.pageNumber - 1) * 19);
        } else {// 失败
            owner.loadingLayout.setVisibility(View.GONE);
            // When the server returns this fixed no-resumes text for a page after the first, a
            // last-page toast is shown instead; on page 1 the server text is shown as it is.
            if ("暂无简历".equals(getMessage()) && owner.pageNumber > 1) {
                Toast.makeText(owner.getActivity(), "已到最后一页",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(owner.getActivity(), getMessage(),
                        Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        owner.loadingLayout.setVisibility(View.GONE);
        // Undoes the increment made by a pull-up load, so the next pull-up asks for the same page
        // again; a failed request for page 3 leaves pageNumber at 2.
        owner.pageNumber--;
        Toast.makeText(owner.getActivity(), "加载失败，请检查网络",
                Toast.LENGTH_LONG).show();
    }
}
