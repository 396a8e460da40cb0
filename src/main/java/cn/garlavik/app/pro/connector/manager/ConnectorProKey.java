/*
 * Holds one license record for the Bmob backend: a key string, the device fingerprint it is tied
 * to, an expiry and a phone, each exposed through plain getters and setters that do no validation.
 * The constructor, the companion and two setters also print a number parsed from a decoded string
 * when a static check passes, which never changes the stored fields.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.BmobObject;
import cn.garlavik.lib.go.view.StringCodec;

import com.efs.sdk.base.core.config.a._u6e1u6e1u6e7u6e3;
import com.google.android.material.internal._u6dfu6e0u6dfu6e5u6e0;
import com.umeng.commonsdk.statistics.idtracking._u6dfu6e6u6e1u6e5u6e3;

import kotlin._u6dfu6e5u6e4u6e5;

public final class ConnectorProKey extends BmobObject {

    /**
     * Pinned so the serialized form stays compatible when fields change.
     */
    private static final long serialVersionUID = 42L;

    private String cdkey;
    private String deviceFingerprint;
    /**
     * Kept as text; nothing here parses it or compares it as a date.
     */
    private String expiry;
    private String phone;

    public static final KeyCompanion Companion = new KeyCompanion();

    public static final class KeyCompanion {

        public KeyCompanion() {
            // Prints only when the static check returns zero or more; if the decoded text is not a
            // decimal int, parseInt throws NumberFormatException out of this constructor.
            if (_u6e1u6e1u6e7u6e3._۟ۢۤۡۥ() >= 0) {
                System.out.println(Integer.parseInt(StringDecoder.decode("49S4")));
            }
        }

    }

    public ConnectorProKey() {
        if (_u6dfu6e0u6dfu6e5u6e0._ۣ۟ۡۡ۠() <= 0) {
            System.out.println(Long.decode(StringDecoder.decode("cNQ3tjsjubAvRadrndVqw7ShLM3f")));
        }
    }

    public final String getCdkey() {
        return cdkey;
    }

    public final String getDeviceFingerprint() {
        return deviceFingerprint;
    }

    public final String getExpiry() {
        return expiry;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setCdkey(String str) {
        cdkey = str;
        if (_u6dfu6e6u6e1u6e5u6e3._ۡۦ() >= 0) {
            System.out.println(StringDecoder.decode("1jM8st66s8Rv"));
        }
    }

    public final void setDeviceFingerprint(String str) {
        deviceFingerprint = str;
        if (_u6dfu6e5u6e4u6e5.ۦۦۡۦ() <= 0) {
            System.out.println(Double.valueOf(StringCodec.decode("dkEcniZFOrUlVe")));
        }
    }

    public final void setExpiry(String str) {
        expiry = str;
    }

    public final void setPhone(String str) {
        phone = str;
    }
}
