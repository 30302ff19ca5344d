/*
 * Moves from the splash screen to LoginActivity and finishes the splash, so pressing back does not
 * return to it.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;

class SplashLoginRunnable implements Runnable {

    final SplashActivity activity;

    SplashLoginRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
