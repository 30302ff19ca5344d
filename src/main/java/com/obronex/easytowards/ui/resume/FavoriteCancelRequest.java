/*
 * Result handler for cancelling a favorite on CollectResumeListFragment. It hides the fragment's
 * loading overlay, then toasts success for a positive result code, the server message otherwise,
 * or a network error text on failure; the list itself is not reloaded here.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

// 取消收藏请求
class FavoriteCancelRequest extends BaseRequest {
	final CollectResumeListFragment fragment;

	FavoriteCancelRequest(CollectResumeListFragment fragment, JSONObject object) {
		super(object);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess() {
		// Hidden before the result check, so both server outcomes leave the overlay off.
		fragment.loadingLayout.setVisibility(View.GONE);
		if (getResultCode() > 0) {
			Toast.makeText(fragment.getActivity(), "取消收藏成功",
					Toast.LENGTH_SHORT).show();
		} else {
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
