/*
 * Moves from the splash screen to HomeActivity and finishes the splash, so pressing back does not
 * return to it.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;

class SplashHomeRunnable implements Runnable {

    final SplashActivity activity;

    SplashHomeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
