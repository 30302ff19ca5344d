/*
 * Opens a tapped certificate thumbnail as a larger image in a dialog. The image source is the
 * string stored as the thumbnail's tag, and it is loaded into a fresh view obtained from the
 * adapter. The dialog's window is given a fixed 250 dp square size and closes when the enlarged
 * image is tapped.
 */
package com.obronex.easytowards.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obronex.easytowards.utils.BaseRequest;
import com.obronex.easytowards.utils.DisplayUtils;

class CertificateImageClickListener implements View.OnClickListener {
    final CertificateAdapter adapter;
    private final CertificateHolder holder;

    CertificateImageClickListener(CertificateAdapter adapter, CertificateHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.mContext , android.R.style.Theme_Holo_Dialog_NoActionBar);
        ImageView imageView = adapter.createImageView();
        // The tag must be a String, or the cast throws ClassCastException; the holder is the one
        // passed in when this listener was built.
        BaseRequest.loadImageNoDefault((String)holder.certificateImage.getTag() , imageView);
        dialog.setContentView(imageView);
        dialog.show();
        // The width and height are written to the window after show(), replacing the theme's own
        // sizing with a fixed square.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        layoutParams.width = DisplayUtils.dpToPx(250);
        layoutParams.height = DisplayUtils.dpToPx(250);

        dialog.getWindow().setAttributes(layoutParams);

        // Each click builds a new dialog, so each click also gets its own dismiss listener.
        imageView.setOnClickListener(new CertificateDialogDismissListener(this, dialog));
    }
}
