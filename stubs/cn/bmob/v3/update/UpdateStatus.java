package cn.bmob.v3.update;

/**
 * Stand-in for the Bmob cloud SDK's update statuses: what a check found, and which button of the
 * update dialog was pressed.
 */
public final class UpdateStatus {

    /** A newer version is in the version table. */
    public static final int Yes = 0;
    /** The app is the newest version. */
    public static final int No = 1;
    /** The dialog's update button. */
    public static final int Update = 6;
    /** The dialog's later button. */
    public static final int NotNow = 7;

    private UpdateStatus() {
    }
}
