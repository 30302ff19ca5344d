/*
 * Handler tied to one AllJobFairFragment; each delivered message has only its what code read.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Handler;
import android.os.Message;

class FairHandler extends Handler {
    final AllJobFairFragment fragment;

    FairHandler(AllJobFairFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
    }
}
