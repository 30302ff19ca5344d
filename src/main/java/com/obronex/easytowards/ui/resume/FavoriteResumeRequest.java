/*
 * Reports the result of a favorite-resume call to DownloadResumeListFragment. Each outcome first
 * hides the loading layout, then shows a toast: a fixed success text, the server's message, or a
 * network hint on transport errors.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

// 收藏简历请求
class FavoriteResumeRequest extends BaseRequest {
	final DownloadResumeListFragment fragment;

	FavoriteResumeRequest(DownloadResumeListFragment fragment,
			JSONObject object) {
		super(object);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess() {
		// Only result codes above zero count as success.
		if (getResultCode() > 0) {
			fragment.loadingLayout.setVisibility(View.GONE);
			Toast.makeText(fragment.getActivity(), "添加收藏成功",
					Toast.LENGTH_SHORT).show();
		} else {
			fragment.loadingLayout.setVisibility(View.GONE);
			Toast.makeText(fragment.getActivity(), getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(VolleyError error) {
		fragment.loadingLayout.setVisibility(View.GONE);
		Toast.makeText(fragment.getActivity(), "操作失败，请检查网络",
				Toast.LENGTH_LONG).show();
	}
}
