package cn.bmob.v3.update;

import cn.bmob.v3.BmobObject;

/**
 * Stand-in for the Bmob cloud's table of released versions, which the update check reads from the
 * local store: one row a release.
 */
public class AppVersion extends BmobObject {

    public String version;
    public Integer versionCode;
    public String updateLog;

    public AppVersion() {
    }

    public AppVersion(String version, int versionCode, String updateLog) {
        this.version = version;
        this.versionCode = versionCode;
        this.updateLog = updateLog;
    }
}
