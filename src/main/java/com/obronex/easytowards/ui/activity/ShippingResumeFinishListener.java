/*
 * Click handler that finishes the ShippingResumeActivity it holds, so a tap returns to the
 * previous screen.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ShippingResumeFinishListener implements View.OnClickListener {
    final ShippingResumeActivity activity;

    ShippingResumeFinishListener(ShippingResumeActivity shippingResumeActivity) {
        activity = shippingResumeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
