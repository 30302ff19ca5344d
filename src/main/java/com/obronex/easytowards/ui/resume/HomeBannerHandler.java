/*
 * Parses a JSON banner response into the fragment's imageData and posts it to the fragment's
 * messageHandler as message 1024. A non-positive result code shows the server's message as a short
 * toast instead.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Message;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.utils.JsonResponseListener;

import java.lang.reflect.Type;

import org.json.JSONObject;

class HomeBannerHandler extends JsonResponseListener {

    final HomeFragment fragment;

    HomeBannerHandler(HomeFragment homeFragment, JSONObject jsonobject, String s) {
        super(jsonobject, s);
        fragment = homeFragment;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Type type = new HomeBannerTypeToken(this).getType();
            Gson gson = new Gson();
            // The fragment keeps imageData, and the message carries that same object.
            fragment.imageData = gson.fromJson(this.getResponse().toString(), type);
            Message message = new Message();
            message.what = 1024;
            message.obj = fragment.imageData;
            fragment.messageHandler.sendMessage(message);
        } else {
            Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // The network toast appears only when the error has no message; errors that carry a
        // message produce no feedback here.
        if (null == error.getMessage()) {
            Toast.makeText(EasyTowardsApp.getContext(), "请求失败，请检查网络", Toast.LENGTH_LONG).show();
        }
    }
}
