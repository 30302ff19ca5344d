// Stand-in for Tencent XG push (信鸽) XGPushService, not available from a public repository:
// a service that starts and does nothing.
package com.tencent.android.tpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XGPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
