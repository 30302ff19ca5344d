/*
 * Handler that applies a company profile response to the MyQrCode screen. For what 1024 it stores
 * the Commonbean of MyBean records, copies the first record's ent_status into the session user,
 * then sets company name, location, audit badge and logo from that first record. Other codes are
 * ignored.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.LoginBean;
import com.obronex.easytowards.model.MyBean;
import com.obronex.easytowards.model.UserInfo;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

class MyQrCodeHandler extends Handler {
  final MyQrCode activity;

  MyQrCodeHandler(MyQrCode activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1024:
        // The null check guards only the session update; the display code reads get(0) directly,
        // so obj needs at least one record.
        activity.memberData = (Commonbean<List<MyBean>>) msg.obj;
        if (activity.memberData != null) {
          // The first session data entry is cast to LoginBean, given the new status and passed
          // back to saveUserInfo.
          if (UserSession.getUserInfo() != null) {
            UserInfo userInfo = UserSession.getUserInfo();
            ((LoginBean) userInfo.getData()
                .get(0))
                .setStatus(activity.memberData.getData().get(0).getEnt_status());
            UserSession.saveUserInfo(userInfo);
          }
        }
        activity.companyNameText.setText(activity.memberData.getData().get(0).getCompany_name());
        // Three checks run in order and the last match wins: e.g. A, B, 0 gives "A | B"; A, 0, 0
        // gives empty text; 0, B, C leaves the text as it was.
        if (activity.memberData.getData().get(0).getCity_id_3().equals("0")) {
          activity.locationText.setText(activity.memberData.getData().get(0).getCity_id_1()
              + " | "
              + activity.memberData.getData().get(0).getCity_id_2());
        }
        if (activity.memberData.getData().get(0).getCity_id_2().equals("0")) {
          activity.locationText.setText("");
        }
        if (!"0".equals(activity.memberData.getData().get(0).getCity_id_1())
            && !"0".equals(activity.memberData.getData().get(0).getCity_id_2())
            && !"0".equals(activity.memberData.getData().get(0).getCity_id_3())) {
          activity.locationText.setText(activity.memberData.getData().get(0).getCity_id_1()
              + " | "
              + activity.memberData.getData().get(0).getCity_id_2()
              + " | "
              + activity.memberData.getData().get(0).getCity_id_3());
        }
        // String compare: only "0" picks my_audit_img; any other status picks the passed image.
        if (activity.memberData.getData().get(0).getEnt_status().equals("0")) {
          activity.auditImage.setBackgroundResource(R.drawable.my_audit_img);//认证
        } else {
          activity.auditImage.setBackgroundResource(R.drawable.my_audit_pass_img);//已认证
        }
        // A null or empty logo url skips the load and leaves avatarImage as it was.
        if (!TextUtils.isEmpty(activity.memberData.getData().get(0).getLogo_url())) {
          BaseRequest.loadEnterpriseImage(activity.memberData.getData().get(0).getLogo_url(),
              activity.avatarImage);
        }
        break;
      default:
        break;
    }
  }
}
