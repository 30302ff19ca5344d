/*
 * Reports the result of a favorite call made from ResumeFragment through toasts alone, leaving the
 * loading view untouched. A positive result code shows a fixed success text, other codes show the
 * server's message, and transport errors show a network hint.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

// 收藏简历请求
class FavoriteShippingRequest extends BaseRequest {
    final ResumeFragment fragment;

    FavoriteShippingRequest(ResumeFragment fragment, JSONObject object) {
        super(object);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // The success text is shown only for result codes above zero.
        if (getResultCode() > 0) {
            Toast.makeText(fragment.getActivity(), "添加收藏成功", Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(fragment.getActivity(), getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        Toast.makeText(fragment.getActivity(), "操作失败，请检查网络",
                Toast.LENGTH_LONG).show();
    }
}
