/*
 * Receives messages for the resume fragment. Message 11 carries a shipping list, which is stored
 * on the fragment; the first entry's id becomes the job id, and resumes are then requested.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Handler;
import android.os.Message;

import com.obronex.easytowards.model.ShippingBean;

import java.util.List;

// 收件箱的Handler
class ResumeFragmentHandler extends Handler {
    final ResumeFragment fragment;

    ResumeFragmentHandler(ResumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 11: // 紧急职位列表已返回
                fragment.shippingList = (List<ShippingBean>) msg.obj;
                // The list must be non-empty, and the job id is set before the resume request
                // below.
                fragment.jobId = fragment.shippingList.get(0).getId();
                fragment.requestResumeList("1");
                break;
        }
    }

}
