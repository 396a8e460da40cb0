package util;

import android.app.Activity;

/**
 * Whether an activity may still show windows.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
