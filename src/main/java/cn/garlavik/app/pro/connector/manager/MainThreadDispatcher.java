/*
 * Queues events onto the Android main thread. Each dispatch wraps this dispatcher, an integer
 * event and a payload in a CallbackTask and posts it to a handler bound to the main looper. The
 * dispatcher also holds a two-argument callback and a flag.
 */
package cn.garlavik.app.pro.connector.manager;

import android.os.Handler;
import android.os.Looper;

import probe.StringDecoder;

public abstract class MainThreadDispatcher {
    public final kotlin.jvm.functions.Function2<Integer, Object, kotlin.Unit> callback;
    public final boolean flag;
    public final Handler mainHandler;

    public MainThreadDispatcher(kotlin.jvm.functions.Function2<? super Integer, Object, kotlin.Unit> callback, boolean flag) {
        this.callback = (kotlin.jvm.functions.Function2<Integer, Object, kotlin.Unit>) callback;
        this.flag = flag;
        // Because the handler is bound to the main looper, posted work runs on the main thread no
        // matter which thread calls dispatch.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Prints a decoded value when the probe is not positive
        if (StringDecoder.getValue() <= 0) {
            double parseDouble = Double.parseDouble(cn.garlavik.lib.go.board.StringDecoder.decode("S84VKdKEuAjstlq3rZ3g0LXP"));
            System.out.println(parseDouble);
        }
    }

    public final void dispatch(int event, Object data) {
        // post returns at once, and tasks run later in the order they were posted.
        mainHandler.post(new CallbackTask(this, event, data));
    }

    // Always posts an empty string as the payload
    public static void postEmpty(MainThreadDispatcher dispatcher, int event, Object data, int mask, Object marker) {
        // The data, mask and marker arguments are ignored; only the dispatcher and event are used.
        dispatcher.dispatch(event, "");
    }
}
