/*
 * Handles the reply to the version request sent from the splash screen. A newer version starts an
 * APK download; every other reply, including an error, calls navigateNext, so startup continues
 * unless a download begins.
 */
package com.obronex.easytowards.ui.activity;

import android.content.pm.PackageManager;

import com.android.volley.VolleyError;
import com.obronex.easytowards.utils.BaseRequest;
import com.obronex.easytowards.utils.DownloadManager;

import org.json.JSONObject;

/**
 * ent_version：data[0] 为最新版本 {version, url}，比本应用的 versionCode 新则下载
 */
class VersionCheckCallback extends BaseRequest {

    final SplashActivity activity;

    VersionCheckCallback(SplashActivity activity, JSONObject request) {
        super(request);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // For example, a server version of 12 against an installed 11 starts the download and
        // returns. A version of 11 or lower, or a result code of 0 or less, falls through to
        // navigateNext.
        if (getResultCode() > 0) {
            JSONObject latest = getResponse().optJSONArray("data").optJSONObject(0);
            if (latest.optInt("version") > currentVersion()) {
                DownloadManager.getInstance().downloadApk(activity, latest.optString("url"));
                return;
            }
        }
        activity.navigateNext();
    }

    @Override
    public void onError(VolleyError error) {
        activity.navigateNext();
    }

    private int currentVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
