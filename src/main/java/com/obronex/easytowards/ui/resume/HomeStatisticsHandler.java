/*
 * Parses a JSON statistics response into the fragment's statisticsBean and posts it to
 * messageHandler as message 1025 for that handler to consume. A non-positive result code shows the
 * server's message as a short toast instead.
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

class HomeStatisticsHandler extends JsonResponseListener {

    final HomeFragment fragment;

    HomeStatisticsHandler(HomeFragment homeFragment, JSONObject jsonobject) {
        super(jsonobject);
        fragment = homeFragment;
    }

    @Override
    public void onSuccess() {
        // Only positive result codes are parsed; otherwise statisticsBean keeps its previous
        // value.
        if (getResultCode() > 0) {
            Type type = new HomeStatisticsTypeToken(this).getType();
            Gson gson = new Gson();
            fragment.statisticsBean = gson.fromJson(this.getResponse().toString(), type);
            Message message = new Message();
            message.what = 1025;
            message.obj = fragment.statisticsBean;
            // The message carries the same object the fragment now holds.
            fragment.messageHandler.sendMessage(message);
        } else {
            Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {

    }
}
