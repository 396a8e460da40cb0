/*
 * Exposes the Android accessibility service object that the system has connected, so other code
 * can reach it through static state. onServiceConnected stores this in the static instance field,
 * and onDestroy clears it only if it still points at the same object. getInstance goes through the
 * shared ServiceHolder, which returns that field or fails when it is null. So callers get a
 * service only between connection and destruction. The service ignores every accessibility event
 * and interrupt.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result._u6e3u6e7u6e3;
import androidx.core.content._u6e2u6e1u6dfu6e3;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import codec.HexXorDecoderB;

import helper.AppHelper;

public final class AhQConnectService extends AccessibilityService {
    /**
     * Shared accessor built once in the static initializer; getInstance delegates every call to
     * it.
     */
    public static final AhQConnectService.ServiceHolder holder;
    /**
     * Null until the system connects the service, and null again once the published service is
     * destroyed.
     */
    public static AhQConnectService instance;

    public AhQConnectService() {
        if (_u6e3u6e7u6e3.ۦۣۦۨ() <= 0) {
            float parsed = Float.parseFloat(StringDecoder.decode("bnw3QPCuNpMHYnOU2DIpze"));
            System.out.println(parsed);
        }
    }

    @Override
    public final void onServiceConnected() {
        // Published first, so getInstance succeeds from the moment the system connects this
        // object.
        instance = this;

        if (_u6e2u6e1u6dfu6e3._ۡۤۡۨ() >= 0) {
            Long value = Long.valueOf(StringDecoder.decode("q9TB"));
            System.out.println(value);
        }
    }

    /**
     * The connected service (holder.getInstance()).
     */
    public static AhQConnectService getInstance() {
        return holder.getInstance();
    }

    /**
     * Empty body: the service reacts to no event types.
     */
    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onDestroy() {
        // Cleared only when this object is the published one, so destroying an older object cannot
        // wipe out a newer connected service.
        if (instance == this) {
            instance = null;
        }
    }

    static {
        holder = new AhQConnectService.ServiceHolder();
    }

    public static final class ServiceHolder {
        private static final short[] K = new short[]{2388, 2404, 2376, 2377, 2387, 2370, 2399, 2387};

        public ServiceHolder() {
            if (HexXorDecoderB.token() >= 0) {
                double parsed = Double.parseDouble(StringDecoder.decode("JWL0fo3fzAWL1mzfv"));
                System.out.println(parsed);
            }
        }

        public final AhQConnectService getInstance() {
            // Read once, so the null check and the return see the same object.
            AhQConnectService current = AhQConnectService.instance;
            if (current != null) {
                return current;
            }

            // The service has not been connected yet
            int keyCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e6\u06e5");
            int startCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e2\u06e4");
            int lengthCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e6");
            AppHelper.throwUninitialized(StringDecoder.decode(
                    K,
                    startCode ^ 0x1aa761,
                    lengthCode ^ 0x1ac1a2,
                    keyCode ^ 0x1aa2b8)
            );
            // If throwUninitialized returns, throw null raises a NullPointerException, so this
            // method never returns null.
            throw null;
        }
    }
}
