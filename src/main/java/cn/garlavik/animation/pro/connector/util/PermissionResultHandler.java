/*
 * Receives the outcome of a permission request through the b_2 interface and turns it into caller
 * actions. a runs onDone only when permission was granted. b opens this app's settings page when
 * the denial is permanent; otherwise it passes the flag to resultCallback, and it never does both.
 * The three fields are set once in the constructor and shared by both callbacks.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import org.repackage.com.heytap.openid.sdk._u6dfu6e6u6e5u6e2u6e4;

import h4.b_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import w5._u6dfu6e6u6e5u6e4u6e4;

public final class PermissionResultHandler implements b_2 {
    private static final short[] encodedStrings = {2622, 2609, 2619, 2605, 2608, 2614, 2619, 2673, 2604, 2618, 2603, 2603, 2614, 2609, 2616, 2604, 2673, 2590, 2575, 2575, 2579, 2582, 2588, 2590, 2571, 2582, 2576, 2577, 2560, 2587, 2586, 2571, 2590, 2582, 2579, 2572, 2560, 2572, 2586, 2571, 2571, 2582, 2577, 2584, 2572, 2501, 2516, 2518, 2526, 2516, 2514, 2512, 2447};
    /**
     * Called by a only on a grant, and never from b.
     */
    public final Function0<Unit> onDone;
    public final Activity activity;
    /**
     * Called by b only when permanentlyDenied is false, so it always receives false.
     */
    public final Function1<Boolean, Unit> resultCallback;

    public PermissionResultHandler(Function0<Unit> function0, Activity activity2, Function1<? super Boolean, Unit> resultCallback2) {
        onDone = function0;
        activity = activity2;
        resultCallback = (Function1<Boolean, Unit>) resultCallback2;
        int guard = _u6dfu6e6u6e5u6e2u6e4._ۧۧۧ۠();
        // 1616 XOR 1633 is 49. From there guard >= 0 goes through 1709 to 204, which prints a
        // parsed number. A negative guard goes through 1678 to 239 and returns quietly.
        int _nextState = 1616;
        while (true) {
            _nextState ^= 1633;
            switch (_nextState) {
                case 14:
                    return;
                case 49:
                    if (guard >= 0) {
                        _nextState = 1709;
                        break;
                    } else {
                        _nextState = 1678;
                        break;
                    }
                case 204:
                    System.out.println(Double.parseDouble(StringDecoder.decode("Yehj")));
                    return;
                case 239:
                    return;
            }
        }
    }

    @Override
    public final void a(boolean granted) {
        int _nextState = 1616;
        while (true) {
            _nextState ^= 1633;
            switch (_nextState) {
                case 14:
                    return;
                case 49:
                    // true goes 1709 to 204 and invokes onDone. false goes 1678 to 239 and returns
                    // without calling anything, so a refused grant is silent in this method.
                    if (granted) {
                        _nextState = 1709;
                        break;
                    } else {
                        _nextState = 1678;
                        break;
                    }
                case 204:
                    onDone.invoke();
                    return;
                case 239:
                    return;
            }
        }
    }

    @Override
    public final void b(boolean permanentlyDenied) {
        // The intent flag value is derived at run time by XORing this boxed number with 0x701cb4.
        Integer num = new Integer(275782836);
        int _nextState = 1616;
        dispatch:
        while (true) {
            _nextState ^= 1633;
            switch (_nextState) {
                case 14:
                    _nextState = 1678;
                    break;
                case 49:
                    // true leads through 1709 to 204, which opens settings. false leads through
                    // 1678 to 239, which reports through resultCallback.
                    if (permanentlyDenied) {
                        _nextState = 1709;
                        break;
                    } else {
                        _nextState = 1678;
                        break;
                    }
                case 204:
                    // Opens this app's details page in the system settings
                    try {
                        Intent intent = new Intent(StringDecoder.decode(encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8") ^ 0xdc65,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4") ^ 0xdc29,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e3") ^ 0x1aad1e));
                        intent.setData(Uri.parse(StringDecoder.decode(encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e1\u06e6") ^ 0x1ac920,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e2") ^ 0x1abe2b,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06e6") ^ 0x1ac15b) + activity.getPackageName()));
                        intent.setFlags(num.intValue() ^ 0x701cb4);
                        // A failure while building or launching the intent, such as no activity
                        // handling it, is printed and swallowed. resultCallback is not called on
                        // this path either.
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break dispatch;
                case 239:
                    resultCallback.invoke(permanentlyDenied);
                    break dispatch;
            }
        }
        // Runs after either branch; it only prints and does not change the permission outcome.
        int guard = _u6dfu6e6u6e5u6e4u6e4._ۣۣۤۧ();
        if (guard >= 0) {
            System.out.println(Float.parseFloat(StringDecoder.decode("uk4RpRCDLLfTWUo")));
        }
    }
}
