/*
 * Turns the server's reply to a logo image upload into a message for activity.handler, which then
 * updates the screen. The JSON reply is parsed with Gson into a Commonbean<ImageBean> and stored
 * in activity.logoBean. A positive result with what 2 sends 1027, and any other positive result
 * with a non-null URL sends 1025 carrying the bean. A non-positive result, or what 3, clears the
 * bean and sends 1026.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Message;

import com.google.gson.Gson;
import com.obronex.easytowards.utils.RequestCallback;

import java.lang.reflect.Type;

class CompanyLogoUploadCallback implements RequestCallback {

    final CompanyDataActivity activity;
    CompanyLogoUploadCallback(CompanyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onResponse(int what, String result) {
        if (what != 3) {
            Type type = new LogoUploadType(this).getType();
            Gson gson = new Gson();
            activity.logoBean = gson.fromJson(result, type);

            if (activity.logoBean.getResult() > 0) {
                //上传图片成功
                if (what == 3) {
                    Message msg = new Message();
                    msg.what = 1026;
                    activity.handler.sendMessage(msg);
                } else if (what == 2) {
                    Message msg = new Message();
                    msg.what = 1027;
                    activity.handler.sendMessage(msg);
                } else {
                    // If the URL is null nothing is sent, so logoBean stays set while the logo
                    // views stay as they were and no toast is shown.
                    if (activity.logoBean.getData().getUrl() != null) {
                        Message msg = new Message();
                        msg.what = 1025;
                        msg.obj = activity.logoBean;
                        activity.handler.sendMessage(msg);
                    }
                }
            } else {
                activity.logoBean = null;
                Message msg = new Message();
                msg.what = 1026;
                activity.handler.sendMessage(msg);
            }
        } else {
            activity.logoBean = null;
            Message msg = new Message();
            msg.what = 1026;
            activity.handler.sendMessage(msg);
        }
    }

    @Override
    public void onFinish(int what) {
    }
}
