/*
 * Reports a failure to the user from the given activity. It shows a toast and a message dialog
 * built from string resources, then invokes the callback. GameSetupListener posts it with
 * runOnUiThread when the engine disconnects.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.Application;

import cn.bmob.v3.encry.binary._u6e7u6e1u6e1u6e5;

import cn.garlavik.app.pro.connector.BaseDialogActivity;
import cn.garlavik.animation.pro.connector.util.MainThreadToaster;

public final class MessageDialogTask implements Runnable {
    public final BaseDialogActivity activity;
    public final kotlin.jvm.functions.Function0 callback;

    public MessageDialogTask(BaseDialogActivity activity, kotlin.jvm.functions.Function0 callback) {
        this.activity = activity;
        this.callback = callback;

        int seed = _u6e7u6e1u6e1u6e5._ۣ۟۠۠();
        if (seed <= 0) {
            Integer v = Integer.decode(StringDecoder.decode("ZbrczUg"));
            System.out.println(v);
        }
    }

    @Override
    public final void run() {
        Application application = activity.getApplication();
        // 0x7f110077 and 0x7f110082 are string resource ids
        MainThreadToaster.INSTANCE.showToast(application, 0x7f110077);
        // The same resource supplies both the toast text and the dialog message. 0x7f110082
        // supplies the dialog's second text.
        String message = activity.getString(0x7f110077);
        activity.showMessageDialog(message, activity.getString(0x7f110082));
        // The callback runs only after both the toast and the dialog have been requested.
        callback.invoke();
    }
}
