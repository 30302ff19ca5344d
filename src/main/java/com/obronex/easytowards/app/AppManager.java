/*
 * Static registry of live activities, fed by BaseActivity's create and destroy callbacks, so
 * clear() can finish every registered activity at once.
 */
package com.obronex.easytowards.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity
 */
public class AppManager {

    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public static void clear() {
        // Iterates over a copy, so removals made while activities finish cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
