/*
 * Runs the startup feedback. It checks its activity, its callback and the activity's application,
 * shows a toast and a message dialog built from one string resource, then invokes the callback.
 * DelayedUiTask creates it and posts it through runOnUiThread. The fields are only read in run.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.Application;

import checks.NullChecks;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.app.pro.connector.BaseDialogActivity;
import cn.garlavik.animation.pro.connector.util.MainThreadToaster;
import cn.garlavik.lib.go.GoStringDecoder;

import kotlin.jvm.functions.Function0;
import gate.FlowGate;

import okhttp3.internal.platform._u6dfu6e2u6e4u6e0u6e0;

public final class StartupRunnable implements Runnable {

    // 编码后的字符串数据
    private static final short[] ENCODED = {
            746, 687, 685, 698, 679, 696, 679, 698, 695, 436,
            511, 510, 469, 510, 503, 505, 510, 501, 451, 485,
            483, 480, 501, 510, 500, 2148, 2150, 2161, 2156, 2163,
            2156, 2161, 2172, 2091, 2148, 2165, 2165, 2153, 2156, 2150,
            2148, 2161, 2156, 2154, 2155
    };

    /**
     * Both are fixed at construction and read each time run() executes. Running the same instance
     * twice repeats the toast, the dialog and the callback.
     */
    public final BaseDialogActivity activity;
    public final Function0 callback;

    public StartupRunnable(BaseDialogActivity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
        if (FlowGate.state() >= 0) {
            Float f = Float.valueOf(StringDecoder.decode("Z0pCziP"));
            System.out.println(f);
        }
    }

    @Override
    public final void run() {
        BaseDialogActivity activity = this.activity;
        Function0 callback = this.callback;
        // As in DelayedUiTask, each check message is a slice of ENCODED whose start, length and
        // key come from three looked-up seeds XORed with fixed constants.
        int keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06e7");
        int startSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e0");
        int lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e0\u06e4");
        NullChecks.requireArgument(activity,
                StringDecoder.decode(ENCODED, startSeed ^ 0x1ab642, lengthSeed ^ 0x1aaeac, keySeed ^ 0x1ac380));
        keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06df");
        startSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e6\u06df");
        lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e7\u06e4");
        NullChecks.requireArgument(callback,
                StringDecoder.decode(ENCODED, startSeed ^ 0x1aa7d1, lengthSeed ^ 0x1ab32f, keySeed ^ 0x1aa68e));
        MainThreadToaster toaster = MainThreadToaster.INSTANCE;
        // The toast is shown against the application rather than the activity, so that context is
        // fetched and checked first.
        Application application = activity.getApplication();
        keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e2\u06e6");
        startSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e5");
        lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e6\u06e3");
        NullChecks.requireValue(application,
                StringDecoder.decode(ENCODED, startSeed ^ 0xdcb9, lengthSeed ^ 0x1ac9b1, keySeed ^ 0x1aa6e0));
        // 字符串资源 id
        int textId = 0x7f110078;
        toaster.showToast(application, textId);
        // The toast id is reused here, so the dialog's first argument repeats the toast text. The
        // second argument is a separate string resource.
        String text = activity.getString(textId);
        activity.showMessageDialog(text, activity.getString(0x7f110082));
        // The callback runs only after the toast and the dialog have been requested, and only if
        // every check above returned.
        callback.invoke();
        if (_u6dfu6e2u6e4u6e0u6e0._۟ۧۥۢ۠() >= 0) {
            String s = GoStringDecoder.decrypt("u1FvNrGPHeHDM4i2a8z5C6V2");
            System.out.println(s);
        }
    }
}
