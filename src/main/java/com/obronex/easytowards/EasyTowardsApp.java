/*
 * Application subclass that stores itself in a static field on creation and lazily creates one
 * Volley request queue shared by the whole app. The static helpers rely on onCreate having run;
 * before that, instance is null and getContext or initServices would throw.
 */
package com.obronex.easytowards;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class EasyTowardsApp extends Application {

    private static EasyTowardsApp instance;

    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static EasyTowardsApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * 启动网络请求队列
     */
    public static void initServices() {
        // Created on the first call only; later calls reuse the same queue.
        if (instance.requestQueue == null) {
            instance.requestQueue = Volley.newRequestQueue(instance);
        }
    }

    public RequestQueue getRequestQueue() {
        initServices();
        return requestQueue;
    }
}
