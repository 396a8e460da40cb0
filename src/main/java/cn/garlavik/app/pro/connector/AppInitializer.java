package cn.garlavik.app.pro.connector;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * The set-up that may only run once the user has agreed to the privacy policy.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Context context) {
        // preInit already gave the app key and channel; init turns collection on.
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
