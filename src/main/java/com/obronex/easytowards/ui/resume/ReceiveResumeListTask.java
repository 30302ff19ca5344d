/*
 * Callback for one page of received resumes: on a positive result code Gson parses the whole
 * response into Commonbean<List<ResumeBean>>, and the list replaces or extends the fragment's
 * resumes before the view scrolls to the new page. A non-positive code toasts the server message;
 * a network error also lowers pageIndex.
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

class ReceiveResumeListTask extends BaseRequest {
		final ReceiveResumeListFragment fragment;
		private final String type;

		ReceiveResumeListTask(ReceiveResumeListFragment fragment, JSONObject params,
				String type) {
			// 需要传递jsonObject 必须传递参数
			super(params);
			this.fragment = fragment;
			this.type = type;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onSuccess() {
			// 操作成功

			if (getResultCode() > 0) {
				// The TypeToken subclass keeps the full generic type, which a plain Class object
				// would lose to erasure.
				Type type = new ReceiveResumeListTypeToken(this).getType();
				Gson gson = new Gson();

				Commonbean<List<ResumeBean>> bean = gson.fromJson(getResponse()
						.toString(), type);

				List<ResumeBean> list = bean.getData();
				// "1" 表示第一页，先清空旧数据
				if ("1".equals(this.type)) {
					fragment.resumes.clear();
				}
				fragment.resumes.addAll(list);
				fragment.loadingLayout.setVisibility(View.GONE);
				// Jumps to the first row of the newest page at 19 rows per step; for example
				// pageIndex 3 gives position (3 - 1) * 19 = 38.
				fragment.listView.setSelection((fragment.pageIndex - 1) * 19);
			} else {
				fragment.loadingLayout.setVisibility(View.GONE);
				// 操作失败，显示失败消息
				Toast.makeText(fragment.getActivity(), getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onError(VolleyError error) {
			fragment.loadingLayout.setVisibility(View.GONE);
			// A failed load lowers pageIndex by one, for example 3 to 2, which the next scroll
			// offset is then computed from.
			fragment.pageIndex--;
			Toast.makeText(fragment.getActivity(), "加载失败，请检查网络",
					Toast.LENGTH_SHORT).show();
		}
	}
