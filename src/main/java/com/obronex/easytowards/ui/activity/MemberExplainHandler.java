/*
 * Handler that fills the member explanation screen from a member response. A message with what
 * 1024 carries a Commonbean of MyBean records in obj; the handler stores it in the activity's
 * memberData and reads only the first record for the grade, remaining downloads and validity text.
 * Other codes are ignored.
 */
package com.obronex.easytowards.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obronex.easytowards.R;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.MyBean;

import java.util.List;

class MemberExplainHandler extends Handler {
  final MemberExplainActivity activity;

  MemberExplainHandler(MemberExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 1024:
        // obj must hold a Commonbean with at least one MyBean, since every read below goes through
        // get(0).
        activity.memberData = (Commonbean<List<MyBean>>) msg.obj;
        // Only the exact string "false" counts as active; any other value, such as "False", takes
        // the expired branch.
        if (activity.memberData.getData().get(0).getMember_expired().equals("false")) {
          activity.gradeText.setText("我的等级："
              + activity.memberData.getData().get(0).getMember_level_name());
          activity.gradeText.setTextColor(activity.getResources().getColor(R.color.et_my_member_text));

        } else {
          // Expired members get a suffix on the level name, past-due colours and an icon at the
          // grade text's right.
          activity.gradeText.setText("我的等级："
              + activity.memberData.getData().get(0).getMember_level_name()
              + "(过期)");
          activity.gradeText.setTextColor(
              activity.getResources().getColor(R.color.et_my_member_text_past_due));
          activity.residueText.setTextColor(
              activity.getResources().getColor(R.color.et_my_member_residue_download));
          Drawable upDrawable = activity.getResources().getDrawable(R.drawable.my_nonmember_img);
          // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
          // width and height here.
          upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
          activity.gradeText.setCompoundDrawables(null, null, upDrawable, null);
        }
        activity.residueText.setText("剩余简历下载："
            + activity.memberData.getData().get(0).getDownload_total() + "次");
        // Both dates must be non-empty to show "start—end"; if either is null or empty the period
        // reads as none.
        if (TextUtils.isEmpty(activity.memberData.getData().get(0).getMember_start())
            || TextUtils.isEmpty(activity.memberData.getData().get(0).getMember_end())) {
          activity.timeText.setText("有效期：无");
        } else {
          activity.timeText.setText("有效期："
              + activity.memberData.getData().get(0).getMember_start()
              + "—"
              + activity.memberData.getData().get(0).getMember_end());
        }

        break;
    }
  }
}
