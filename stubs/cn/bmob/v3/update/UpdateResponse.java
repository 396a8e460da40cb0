package cn.bmob.v3.update;

/**
 * Stand-in for the Bmob cloud SDK's update answer: the newest release in the version table.
 */
public class UpdateResponse {

    public final String version;
    public final int versionCode;
    public final String updateLog;

    UpdateResponse(AppVersion row) {
        version = row.version;
        versionCode = row.versionCode;
        updateLog = row.updateLog;
    }
}
