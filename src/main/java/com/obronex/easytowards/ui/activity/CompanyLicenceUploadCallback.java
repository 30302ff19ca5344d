/*
 * Turns the server's reply to a licence image upload into a message for activity.handler, which
 * then updates the screen. The JSON reply is parsed with Gson into a Commonbean<ImageBean> and
 * stored in activity.licenceBean. A positive result with what 2 sends 1027, and any other positive
 * result with a non-null URL sends 1024 carrying the bean. A non-positive result, or what 3,
 * clears the bean and sends 1026.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Message;

import com.google.gson.Gson;
import com.obronex.easytowards.utils.RequestCallback;

import java.lang.reflect.Type;

class CompanyLicenceUploadCallback implements RequestCallback {

    final CompanyDataActivity activity;

    CompanyLicenceUploadCallback(CompanyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onResponse(int what, String result) {
        if (what != 3) {
            Type type = new LicenceUploadType(this).getType();
            Gson gson = new Gson();
            activity.licenceBean = gson.fromJson(result, type);
            if (activity.licenceBean.getResult() > 0) {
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
                    // With a null URL no message is sent, so licenceBean stays set but the views
                    // are left unchanged and no toast appears.
                    if (activity.licenceBean.getData().getUrl() != null) {
                        Message msg = new Message();
                        msg.what = 1024;
                        msg.obj = activity.licenceBean;
                        activity.handler.sendMessage(msg);
                    }
                }
            } else {
                activity.licenceBean = null;
                Message msg = new Message();
                msg.what = 1026;
                activity.handler.sendMessage(msg);
            }
        } else {
            activity.licenceBean = null;
            Message msg = new Message();
            msg.what = 1026;
            activity.handler.sendMessage(msg);
        }
    }

    @Override
    public void onFinish(int what) {
    }
}
