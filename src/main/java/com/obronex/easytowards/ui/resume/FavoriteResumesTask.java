/*
 * Request callback for adding a resume to favorites: every outcome hides the fragment's loading
 * layout, then toasts either a fixed success text, the server's message, or a network error text.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class FavoriteResumesTask extends BaseRequest {

		final ReceiveResumeListFragment fragment;

		FavoriteResumesTask(ReceiveResumeListFragment receiveFragment,
				JSONObject params) {
			super(params);
			fragment = receiveFragment;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onSuccess() {
			// A positive result code counts as success; zero or a negative code shows the server's
			// getMessage() text instead.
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

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onError(VolleyError error) {
			Toast.makeText(fragment.getActivity(), "操作失败，请检查网络",
					Toast.LENGTH_LONG).show();
			// The loading layout is hidden here too, so it does not stay on screen after a network
			// failure.
			fragment.loadingLayout.setVisibility(View.GONE);
		}
	}
