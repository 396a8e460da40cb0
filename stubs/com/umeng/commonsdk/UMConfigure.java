package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK's set-up (an outside service): it records what the app
 * hands it and sends nothing anywhere.
 */
public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        if (appKey == null) {
            throw new IllegalStateException("UMConfigure.init before preInit");
        }
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
