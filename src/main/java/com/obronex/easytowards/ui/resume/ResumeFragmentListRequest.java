/*
 * Processes one resume-page response for ResumeFragment. A positive result code parses the body
 * with Gson into ResumeBean objects, appends them to resumes, hides the loading frame, scrolls to
 * the new page and notifies the adapter. A non-positive code hides the frame and shows a toast
 * with the server's message. A transport error also steps pageNumber back, so the next pull asks
 * for the same page again.
 */
package com.obronex.easytowards.ui.resume;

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

// 收件箱简历请求
class ResumeFragmentListRequest extends BaseRequest {
    final ResumeFragment fragment;

    ResumeFragmentListRequest(ResumeFragment fragment, JSONObject object) {
        super(object);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Type type = new ResumeFragmentTypeToken(this).getType();
            Gson gson = new Gson();
            Commonbean<List<ResumeBean>> commonbean = gson.fromJson(
                    getResponse().toString(), type);
            List<ResumeBean> datas = commonbean.getData();

            // Pages are only appended here; requestResumeList empties the list itself when page
            // "1" is requested.
            fragment.resumes.addAll(datas);
            fragment.loadingFrame.setVisibility(View.GONE);
            // 每页19条，定位到新加载页的开头
            fragment.listView.setSelection((fragment.pageNumber - 1) * 19);

            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.loadingFrame.setVisibility(View.GONE);
            // The message toast is skipped when the fragment is no longer attached to an activity.
            if (fragment.getActivity() != null) {
                Toast.makeText(EasyTowardsApp.getContext(), getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        fragment.loadingFrame.setVisibility(View.GONE);
        fragment.pageNumber--;
        Toast.makeText(EasyTowardsApp.getContext(), "加载失败，请检查网络",
                Toast.LENGTH_LONG).show();
    }

}
