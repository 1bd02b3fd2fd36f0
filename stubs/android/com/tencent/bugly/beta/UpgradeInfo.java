// Stands in for Bugly's UpgradeInfo: the server's upgrade strategy.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String newFeature;
    public int upgradeType;
    public String versionName;
}
