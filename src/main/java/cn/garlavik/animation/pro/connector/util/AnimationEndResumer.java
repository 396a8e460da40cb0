/*
 * Bridges an Android animator's end event to a Kotlin coroutine. The listener holds a cancellable
 * continuation given at construction. When the animation ends, it passes the animator and a key
 * decoded from lookupKeys to AppHelper.applyKey, then resumes the continuation with Unit. The
 * constructor and the end callback each finish with a guarded step that parses a decoded string
 * and prints the number.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import boofcv.alg.distort._u6e2u6e6u6e1u6e2;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.umeng.commonsdk.statistics.internal._u6e0u6dfu6e3u6e7;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import helpers.AppHelper;

final public class AnimationEndResumer extends AnimatorListenerAdapter {
    public AnimationEndResumer(CancellableContinuation<? super Unit> cont) {
        super();
        // The wildcard continuation is narrowed by an unchecked cast so that it can later be
        // resumed with Unit.INSTANCE.
        this.continuation = (CancellableContinuation<Unit>)cont;
        if(_u6e0u6dfu6e3u6e7._ۤۧۧ۠()<0){
            return;
        }
        long aLong = Long.parseLong(StringDecoder.decode("Kxdk6Pkh3"));
        System.out.println(aLong);
    }
    public  final CancellableContinuation<Unit> continuation;
    @Override
    public final void onAnimationEnd(Animator animation) {
        AppHelper.applyKey(animation,StringDecoder.decode(lookupKeys,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e4\u06e8") ^ 0x1ab2e6,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e6") ^ 0x1aba00,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e3\u06e6") ^ 0x1ab509));
        // Resuming happens only after applyKey returns, so an exception thrown there leaves the
        // coroutine suspended.
        this.continuation.resumeWith(Unit.INSTANCE);
        if(_u6e2u6e6u6e1u6e2._ۣ۟ۧۢۡ()<0){
            return;
        }
        Float aFloat = Float.valueOf(StringDecoder.decode("5GTiUEhig9gKsQBeBa3w"));
        System.out.println(aFloat);
    }
    private  final  static short[] lookupKeys ;
    static {
        lookupKeys =
                new short[]{0x0b60,0x0b6f,0x0b68,
                        0x0b6c,0x0b60,0x0b75,
                        0x0b68,0x0b6e,0x0b6f};
    }
}
