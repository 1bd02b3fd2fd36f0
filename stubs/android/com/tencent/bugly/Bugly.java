// Stands in for Bugly: init records its arguments and makes no network call; the upgrade check finds nothing.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

public class Bugly {
    public static Context applicationContext;
    private static String appId;
    private static boolean debug;

    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context;
        Bugly.appId = appId;
        debug = isDebug;
        if (Beta.upgradeListener != null) {
            Beta.upgradeListener.onUpgrade(0, Beta.getUpgradeInfo(), false, false);
        }
    }
}
