/*
 * Adapts a Bmob find query on ABConfig records into two Kotlin callbacks. done passes a non-empty
 * list to onSuccess and sends every other outcome to onFailure. Errors that ApiKt.isRecoverable
 * accepts are also logged to UMCrash, with a message decoded from encodedChars. The constructor
 * and done each read a counter, and when it is not negative they decode a fixed string and print
 * the parsed value.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.garlavik.app.pro.connector.manager.ABConfig;

import com.efs.sdk.pa.strings._u6e0u6e8u6e8u6e4;
import com.umeng.umcrash.UMCrash;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sentinel.SentinelCounter;

public final class ConfigFindListener extends FindListener<ABConfig> {
    /**
     * Holds the encoded message text; done computes the start, length and key used to decode it.
     */
    private static final short[] encodedChars;
    public final Function0<Unit> onFailure;
    public final Function1<List<ABConfig>, Unit> onSuccess;

    static {
        encodedChars = new short[]{2074, 2072, 2057, 2108, 2111, 2110, 2066, 2067, 2075, 2068, 2074};
    }

    public ConfigFindListener(Function0<Unit> onFailure, Function1<? super List<ABConfig>, Unit> onSuccess) {
        this.onFailure = onFailure;
        // The cast changes only the static type from the wildcard to the exact list type, and the
        // same function object is stored.
        this.onSuccess = (Function1<List<ABConfig>, Unit>) (Function1) onSuccess;
        int counter = SentinelCounter.read();
        if (counter >= 0) {
            Double decode = Double.valueOf(StringDecoder.decode("PBcyxFHf5c1tdTOlM9w"));
            System.out.println(decode);
        }
    }

    @Override // cn.bmob.v3.listener.FindListener
    public final void done(List<ABConfig> list, BmobException bmobException) {
        if (bmobException == null) {
            // A successful query that returns null or no rows counts as a failure, so onSuccess
            // only ever receives a non-empty list.
            if (list == null || list.isEmpty()) {
                this.onFailure.invoke();
            } else {
                this.onSuccess.invoke(list);
            }
        } else {
            // Only recoverable errors are reported, but onFailure still runs afterwards for every
            // error.
            if (ApiKt.isRecoverable(bmobException)) {
                int key = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e7");
                int start = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e0\u06e5");
                int length = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06e5");
                // Each helper result is XORed with its own constant to give the offset, the count
                // and the key for the slice of encodedChars.
                UMCrash.generateCustomLog(bmobException,
                        StringDecoder.decode(encodedChars,
                                start ^ 0x1ab9e9,
                                length ^ 0x1ac147,
                                key ^ 0x1aa71f));
            }
            this.onFailure.invoke();
        }
        // This runs after both branches, so a callback that throws skips it.
        int counter = _u6e0u6e8u6e8u6e4._۟ۥۥۡۨ();
        if (counter >= 0) {
            int parseInt = Integer.parseInt(StringDecoder.decode("NwTtFRG"));
            System.out.println(parseInt);
        }
    }
}
