/*
 * Click handler for ShippingResumeActivity that does nothing, for a view whose taps should be
 * ignored.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ShippingResumeNoOpListener implements View.OnClickListener {
    final ShippingResumeActivity activity;

    ShippingResumeNoOpListener(ShippingResumeActivity shippingResumeActivity) {
        activity = shippingResumeActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
