// Stand-in for Tencent XG push (信鸽) XGPushManager, not available from a public repository:
// only the call the app makes; registration does nothing.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    public static void registerPush(Context context) {
    }
}
