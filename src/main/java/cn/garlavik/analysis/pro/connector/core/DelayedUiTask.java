/*
 * Checks that an activity and a callback are present, then queues a StartupRunnable carrying both
 * onto that activity's UI thread. The constructor only stores the pair. dispatchToUi does the
 * checks and the hand-off, and each call queues a new runnable.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import checks.NullChecks;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.app.pro.connector.BaseDialogActivity;

import kotlin.jvm.functions.Function0;
import guard.FlowCheck;

import fenlaro.XorHexCodec;

public final class DelayedUiTask {

    // 编码后的字符串数据
    private static final short[] ENCODED = {
            2771, 2710, 2708, 2691, 2718, 2689, 2718, 2691, 2702, 761,
            690, 691, 664, 691, 698, 692, 691, 696, 654, 680,
            686, 685, 696, 691, 697
    };

    /**
     * Held unchanged for the object's life and passed as-is to each StartupRunnable that
     * dispatchToUi builds.
     */
    public final BaseDialogActivity activity;
    public final Function0 callback;

    public DelayedUiTask(BaseDialogActivity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
        if (FlowCheck.state() >= 0) {
            Double d = Double.valueOf(StringDecoder.decode("2qjHRp4KpLD5oBBObaqj4y0bf1zX"));
            System.out.println(d);
        }
    }

    public final void dispatchToUi() {
        BaseDialogActivity activity = this.activity;
        Function0 callback = this.callback;
        // Each check's message is cut from ENCODED using three looked-up seeds, each XORed with
        // its own fixed constant, to give the start, length and key.
        int keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e5\u06e8");
        int startSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e6");
        int lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4\u06e1");
        NullChecks.requireArgument(activity,
                XorHexCodec.decodeShorts(ENCODED, startSeed ^ 0x1aab62, lengthSeed ^ 0x1ac1ea, keySeed ^ 0x1acf3d));
        keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0\u06e4");
        startSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e7");
        lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e7");
        NullChecks.requireArgument(callback,
                StringDecoder.decode(ENCODED, startSeed ^ 0x1aba03, lengthSeed ^ 0x1ac237, keySeed ^ 0x1ac3b7));
        // The checks run on the calling thread. The toast, dialog and callback wait for the
        // activity's UI thread.
        activity.runOnUiThread(new StartupRunnable(activity, callback));
    }
}
