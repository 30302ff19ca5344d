/*
 * Dialog click handler that dismisses the dialog before asking ActivityResultUtils to start photo
 * picking from the owning DialogResultActivity.
 */
package com.obronex.easytowards.base;

import android.view.View;

import com.obronex.easytowards.utils.ActivityResultUtils;

class PickPhotoListener implements cn.jalmeza.nbdialog.listener.OnDialogClickListener {
    final DialogResultActivity owner;

    PickPhotoListener(DialogResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        dialog.dismiss();
        ActivityResultUtils.pickPhoto(owner);
    }
}
