package com.umeng.umcrash;

import android.util.Log;

/**
 * Stand-in for the Umeng crash-report SDK (an outside service; nothing is sent): custom logs are
 * written to the local log.
 */
public final class UMCrash {

    private UMCrash() {
    }

    public static void generateCustomLog(Throwable e, String type) {
        Log.w("UMCrash", type, e);
    }
}
