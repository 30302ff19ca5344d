/*
 * Dialog click handler that dismisses the dialog before asking ActivityResultUtils to start taking
 * a photo from the owning DialogResultActivity.
 */
package com.obronex.easytowards.base;

import android.view.View;

import com.obronex.easytowards.utils.ActivityResultUtils;

class TakePhotoListener implements cn.jalmeza.nbdialog.listener.OnDialogClickListener {
    final DialogResultActivity owner;

    TakePhotoListener(DialogResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        dialog.dismiss();
        ActivityResultUtils.takePhoto(owner);
    }
}
