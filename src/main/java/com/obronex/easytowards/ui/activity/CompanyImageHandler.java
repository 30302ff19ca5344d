/*
 * Applies the outcome messages of the licence and logo image uploads to CompanyDataActivity on
 * this handler's thread. Codes 1024 and 1025 carry the parsed upload result in msg.obj. For those
 * codes the handler stores the result, shows the matching image view in place of its placeholder
 * text, and loads the returned URL into it. Codes 1026 and 1027 only show a failure toast.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ImageBean;
import com.obronex.easytowards.utils.BaseRequest;

class CompanyImageHandler extends Handler {
    final CompanyDataActivity activity;
    CompanyImageHandler(CompanyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 营业执照上传成功
        if (msg.what == 1024) {
            activity.licenceBean = (Commonbean<ImageBean>) msg.obj;
            activity.businessImgView.setVisibility(View.VISIBLE);
            activity.businessImgText.setVisibility(View.GONE);
            BaseRequest.loadImage(activity.licenceBean.getData().getUrl(), activity.businessImgView);
        }
        // logo 上传成功
        if (msg.what == 1025) {
            activity.logoImage.setVisibility(View.VISIBLE);
            activity.logoText.setVisibility(View.GONE);
            activity.logoBean = (Commonbean<ImageBean>) msg.obj;
            BaseRequest.loadImage(activity.logoBean.getData().getUrl(), activity.logoImage);

        }
        // The codes are tested with separate ifs, but a message carries one what value, so at most
        // one block runs per message.
        if (msg.what == 1026) {
            Toast.makeText(activity, "文件上传失败", Toast.LENGTH_SHORT).show();
        }

        if (msg.what == 1027) {
            Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
