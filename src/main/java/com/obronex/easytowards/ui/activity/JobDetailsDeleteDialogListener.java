/*
 * Shows a two-button confirmation dialog with the content 是否确定删除 when the owning dialog is
 * clicked. TwoButtonDialogBuilder builds the dialog 260 dp wide and as tall as its parent.
 * JobDetailsDeleteConfirmListener is set on the dismiss button and JobDetailsDeleteCancelListener
 * on the item click, and both receive this listener as their outer reference. The dialog sits in
 * the activity's shared menuDialog field only until it is shown.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.obronex.easytowards.utils.DisplayUtils;

import cn.jalmeza.nbdialog.TwoButtonDialog;
import cn.jalmeza.nbdialog.TwoButtonDialogBuilder;
import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.OnDialogClickListener;

class JobDetailsDeleteDialogListener implements OnDialogClickListener {
    final JobdetailsActivity activity;

    JobDetailsDeleteDialogListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(NBDialog dialog, View inflaterView) {
        // Because the field is cleared after show, this check passes on each click; if another
        // listener left a dialog in menuDialog, that dialog would be shown instead.
        if (activity.menuDialog == null) {
            activity.menuDialog = (TwoButtonDialog) (new TwoButtonDialogBuilder(
                    activity))
                    .setContent("是否确定删除")
                    .setLayoutParams(
                            new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F),
                                    FrameLayout.LayoutParams.MATCH_PARENT))
                    .setDismissListener(
                            new JobDetailsDeleteConfirmListener(this))
                    .setItemClickListener(
                            new JobDetailsDeleteCancelListener(this))
                    .build();
        }
        activity.menuDialog.show();
        activity.menuDialog = null;// built anew on every click
    }
}
