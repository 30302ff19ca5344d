/*
 * Handles the reply to a resume search on behalf of the fragment. A positive result code is parsed
 * with Gson into resumeResult, and its data is posted to the fragment's handler as message 1024.
 * Any other code clears the last parsed data and toasts the server's message. On a network error
 * the loading overlay is hidden and pageNumber is stepped back.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;

import org.json.JSONObject;

class SearchResumeListRequest extends BaseRequest {
	final SearchResumeListFragment	fragment;

	SearchResumeListRequest(SearchResumeListFragment fragment2, JSONObject req) {
		super(req);
		this.fragment = fragment2;
	}

	@Override
	public void onSuccess() {
		if (getResultCode() > 0) {
			// 查询结果
			Type jsonType = new SearchResumeListTypeToken(this).getType();

			Gson gson = new Gson();

			fragment.resumeResult = gson.fromJson(getResponse().toString(), jsonType);
			// 传递handler
			Message message = new Message();
			// 1024 is the only case SearchResumeListHandler acts on.
			message.what = 1024;
			message.obj = fragment.resumeResult.getData();
			fragment.handler.sendMessage(message);
			// These run right away, before the handler applies the posted page, so the loading
			// overlay hides as soon as the reply is parsed.
			fragment.showResultList();
			fragment.loadingLayout.setVisibility(View.GONE);
		} else {
			if (fragment.resumeResult != null) {
				fragment.resumeResult.getData().clear();
				fragment.adapter.notifyDataSetChanged();
			}
			fragment.showResultList();
			fragment.loadingLayout.setVisibility(View.GONE);
			Toast.makeText(EasyTowardsApp.getInstance(), getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(VolleyError error) {
		fragment.loadingLayout.setVisibility(View.GONE);
		// Undoes the increment made in onPullUpToRefresh, so the next pull-up asks for the same
		// page again.
		fragment.pageNumber--;
		Toast.makeText(EasyTowardsApp.getInstance().getBaseContext(), "请求失败", Toast.LENGTH_LONG).show();
	}
}
