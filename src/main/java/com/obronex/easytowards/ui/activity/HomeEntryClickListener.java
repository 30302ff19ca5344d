/*
 * Home-screen click handler that starts the activity class given at construction.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.view.View;

class HomeEntryClickListener implements View.OnClickListener {

    private final HomeActivity activity;
    /**
     * Used to build a plain explicit intent with no extras or flags.
     */
    private final Class<?> target;

    HomeEntryClickListener(HomeActivity activity, Class<?> target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, target));
    }
}
