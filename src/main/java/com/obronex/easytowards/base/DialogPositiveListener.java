package com.obronex.easytowards.base;

import android.view.View;

import com.obronex.easytowards.utils.ActivityResultUtils;

class DialogPositiveListener implements cn.jalmeza.nbdialog.a.a_2 {
    final DialogResultActivity owner;

    DialogPositiveListener(DialogResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View view) {
        dialog.dismiss();
        ActivityResultUtils.takePhoto(owner);
    }
}
