/*
 * Parses one page of filtered resumes for FilterReceiveResumeListFragment and appends it to the
 * fragment's allResumes list. It then posts that whole list to the fragment's refreshHandler
 * instead of touching an adapter directly. Failures hide the loading layout and show a toast
 * through the application context, and a network error steps the owner's page counter back.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class FilterResumeListCallback extends BaseRequest {
    final FilterReceiveResumeListFragment owner;

    FilterResumeListCallback(FilterReceiveResumeListFragment owner, JSONObject jo) {
        super(jo);
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {// 成功
            Type type = new FilterResumeListTypeToken(this).getType();
            List<ResumeBean> data;
            data = ((Commonbean<List<ResumeBean>>) new Gson().fromJson(getResponse().toString(), type)).getData();

            // No branch here clears allResumes, so each page is added after whatever the list
            // already holds.
            owner. allResumes.addAll(data);
            Message msg = new Message();
            // The message carries the whole accumulated list, not just this page, with what = 1
            // for the handler to match on.
            msg.obj =owner. allResumes;
            msg.what = 1;
            owner. refreshHandler.sendMessage(msg);

            owner.loadingLayout.setVisibility(View.GONE);
            // Scrolls to the newest page's first row, assuming 19 rows per page: at pageNumber 2
            // this is (2 - 1) * 19 = 19.
            owner. listView.setSelection((owner. pageNumber - 1) * 19);
        } else {// 失败
            owner.loadingLayout.setVisibility(View.GONE);
            // The fixed no-resumes text on any page after the first becomes a last-page toast;
            // otherwise the server message is shown.
            if ("暂无简历".equals(getMessage()) && owner.pageNumber > 1) {
                Toast.makeText(EasyTowardsApp.getContext(),
                        "已到最后一页", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(EasyTowardsApp.getContext(), getMessage(),
                        Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        owner.loadingLayout.setVisibility(View.GONE);
        // Rolls back the page increment from the pull-up that started this request; a failed load
        // of page 4 leaves pageNumber at 3.
        owner.pageNumber--;
        Toast.makeText(EasyTowardsApp.getContext(),
                "加载失败，请检查网络", Toast.LENGTH_LONG).show();
    }
}
