/*
 * Startup screen. onCreate registers for push, starts the push service, configures analytics and
 * initializes app services, then branches on network state. When online it sends a version request
 * through VersionCheckCallback. When offline it shows a toast and calls navigateNext. navigateNext
 * initializes CityJobDatabase and, after two seconds, posts SplashHomeRunnable if UserSession
 * holds user info, or SplashLoginRunnable otherwise.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.BaseActivity;
import com.obronex.easytowards.db.CityJobDatabase;
import com.obronex.easytowards.utils.NetworkUtils;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    private boolean networkAvailable;

    /**
     * Package-visible so other classes in this package can call it. Both branches initialize the
     * database; only the delayed runnable differs. new Handler() binds to the calling thread's
     * looper, so the caller's thread needs one.
     */
    final void navigateNext() {
        if (UserSession.getUserInfo() != null) {
            CityJobDatabase.init();
            new Handler().postDelayed(new SplashHomeRunnable(this), 2000);
        } else {
            CityJobDatabase.init();
            new Handler().postDelayed(new SplashLoginRunnable(this), 2000);
        }
    }

    private void checkVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("type", "ent_version");

        new VersionCheckCallback(this, new JSONObject(params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        XGPushManager.registerPush(EasyTowardsApp.getInstance());

        Intent service = new Intent(EasyTowardsApp.getInstance(), XGPushService.class);
        EasyTowardsApp.getInstance().startService(service);

        com.umeng.analytics.MobclickAgent.setDebugMode(true);
        com.umeng.analytics.MobclickAgent.openActivityDurationTrack(false);
        com.umeng.analytics.MobclickAgent.updateOnlineConfig(EasyTowardsApp.getInstance());
        EasyTowardsApp.getInstance();
        EasyTowardsApp.initServices();

        networkAvailable = NetworkUtils.isNetworkAvailable(this);

        if (networkAvailable) {
            checkVersion();
        } else {
            Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
            navigateNext();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest one instead of the
        // launch intent.
        setIntent(intent);

    }

}
