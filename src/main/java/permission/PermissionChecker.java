package permission;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the app holds runtime permissions. */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    /** Whether every permission of [permissions] is granted. */
    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether every permission of each group is granted. */
    public static boolean check(Context context, String[][] groups) {
        for (String[] group : groups) {
            if (!isGranted(context, group)) {
                return false;
            }
        }
        return true;
    }
}
