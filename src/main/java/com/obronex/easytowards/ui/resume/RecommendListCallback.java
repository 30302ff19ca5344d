/*
 * Callback for the recommended-resume request of ShippingReceiveFragment: on a positive result
 * code it parses the response with Gson and hands the list to the fragment's handler as message
 * what 2. Otherwise it toasts the server message, or a fixed text on a network error.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Message;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class RecommendListCallback extends BaseRequest {
		final ShippingReceiveFragment fragment;

		RecommendListCallback(ShippingReceiveFragment shippingReceiveFragment,
				JSONObject params) {
			super(params);
			fragment = shippingReceiveFragment;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onSuccess() {
			// 操作成功

			if (getResultCode() > 0) {
				Type type = new RecommendListTypeToken(this)
						.getType();
				Gson gson = new Gson();

				Commonbean<List<ResumeBean>> bean = gson.fromJson(
						getResponse().toString(), type);

				List<ResumeBean> list = bean.getData();
				Message obtain;
				// The list travels through the handler rather than being set here;
				// ShippingReceiveHandler matches what 2 and builds the adapter from msg.obj.
				obtain = new Message();
				obtain.what = 2;
				obtain.obj = list;
				fragment.handler.sendMessage(obtain);

			} else {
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
			Toast.makeText(fragment.getActivity(), "请求失败", Toast.LENGTH_LONG).show();
		}
	}
