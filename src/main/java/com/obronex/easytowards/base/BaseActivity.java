/*
 * Base activity that adds itself to AppManager on create and removes itself on destroy, so
 * AppManager.clear() can reach it.
 */
package com.obronex.easytowards.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.obronex.easytowards.app.AppManager;

public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.add(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.remove(this);
        super.onDestroy();
    }
}
