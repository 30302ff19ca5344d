/*
 * Opens a two-button confirmation dialog with the content 是否确定下线, but only when the activity's
 * status string equals 正常; for any other status a click does nothing. TwoButtonDialogBuilder makes
 * the dialog 260 dp wide. JobDetailsOfflineConfirmListener, which sets the job status to "1", goes
 * on the dismiss button, and JobDetailsOfflineCancelListener goes on the item click. The dialog
 * uses the activity's menuDialog field, the same field the delete listener uses, and that field is
 * cleared right after show.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.utils.DisplayUtils;

import cn.jalmeza.nbdialog.TwoButtonDialog;
import cn.jalmeza.nbdialog.TwoButtonDialogBuilder;
import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.OnDialogClickListener;

class JobDetailsOfflineDialogListener implements OnDialogClickListener {

    private TextView titleView;
    final JobdetailsActivity activity;

    JobDetailsOfflineDialogListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(NBDialog dialog, View inflaterView) {
        // If inflaterView has no view with id top, findViewById returns null and titleView becomes
        // null.
        titleView = (TextView) inflaterView.findViewById(R.id.top);
        if ("正常".equals(activity.status)) {
            if (activity.menuDialog == null) {
                activity.menuDialog = (TwoButtonDialog) (new TwoButtonDialogBuilder(
                        activity))
                        .setContent("是否确定下线")
                        .setLayoutParams(
                                new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F),
                                        FrameLayout.LayoutParams.MATCH_PARENT))
                        .setDismissListener(
                                new JobDetailsOfflineConfirmListener(this))
                        .setItemClickListener(
                                new JobDetailsOfflineCancelListener(this))
                        .build();
            }
            activity.menuDialog.show();
            activity.menuDialog = null;// built anew on every click
        }
    }
}
