package cn.garlavik.app.pro.connector;

import android.os.SystemClock;

public final class BootTime {
    public static final BootTime INSTANCE = null;
    // Wall-clock time at which the device booted.
    public static long bootTimeOffset = System.currentTimeMillis() + 6L - SystemClock.elapsedRealtime() - 6L;
}
