/*
 * Handles the server reply to a favorite request made from FilterReceiveResumeListFragment. Every
 * outcome hides the owner's loading layout. A positive result code shows a fixed success toast, a
 * zero or negative code shows the server's own message, and a transport error shows a
 * network-failure toast instead.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;

import org.json.JSONObject;

class CollectCallback extends BaseRequest {
    final FilterReceiveResumeListFragment owner;

    CollectCallback(FilterReceiveResumeListFragment owner, JSONObject jo) {
        super(jo);
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            owner.loadingLayout.setVisibility(View.GONE);
            Toast.makeText(owner.getActivity(),
                    "添加收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            owner.loadingLayout.setVisibility(View.GONE);
            Toast.makeText(owner.getActivity(), getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        owner.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(owner.getActivity(),
                "操作失败，请检查网络", Toast.LENGTH_LONG).show();
    }
}
