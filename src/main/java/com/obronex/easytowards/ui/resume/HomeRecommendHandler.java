/*
 * Parses a JSON recommendation response into the fragment's recommendBean and posts it to
 * messageHandler as message 1026, a code distinct from the banner and statistics handlers. Every
 * outcome (success, non-positive result code or network error) stops the animation on the
 * fragment's otherBatchIcon.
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

class HomeRecommendHandler extends JsonResponseListener {
    final HomeFragment fragment;

    HomeRecommendHandler(HomeFragment homefragment, JSONObject jsonobject)
    {
        super(jsonobject);
        fragment = homefragment;
    }

    @Override
    public void onSuccess()
    {
        // Zero or negative result codes skip parsing and show the server's message as a toast.
        if(getResultCode() > 0)
        {
            Type type = (new HomeRecommendTypeToken(this)).getType();
            Gson gson = new Gson();
            fragment.recommendBean = gson.fromJson(getResponse().toString(), type);
            Message message = new Message();
            message.what = 1026;
            message.obj = fragment.recommendBean;
            fragment.messageHandler.sendMessage(message);
            fragment.otherBatchIcon.clearAnimation();
        } else
        {
            Toast.makeText(EasyTowardsApp.getContext(), getMessage(), Toast.LENGTH_SHORT).show();
            fragment.otherBatchIcon.clearAnimation();
        }
    }

    @Override
    public void onError(VolleyError volleyerror)
    {
        // A failed request gets no toast here, only the animation stop.
        fragment.otherBatchIcon.clearAnimation();
    }
}
