package util;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Small helpers the project's classes call.
 */
public final class AppHelper {

    private AppHelper() {
    }

    /** Registers the app with WeChat under its app id. */
    public static void registerApp(IWXAPI api, String appId) {
        api.registerApp(appId);
    }

    /** An analytics event; the app's events go to no outside service. */
    public static void reportEvent(Context context, String name) {
        Log.i("Event", name);
    }
}
