/*
 * Records one device activation for the Bmob backend: identifiers (uuid, fingerprint, model, phone
 * number, app key), the activation code used and the activation time as a long. Fields are set and
 * read through plain accessors with no checks; the constructor, the companion and setActivateAt
 * also run a conditional print that leaves the fields unchanged.
 */
package cn.garlavik.app.pro.connector.manager;

import solver.sparse.XorStringCodec;

import cn.bmob.v3.BmobObject;
import cn.garlavik.aq.pro.connector.util.widget.WidgetCodec;
import cn.garlavik.ezprotect.StringDecoder;

import ixlalia.StringDecoderD;

public final class Registration extends BmobObject {

    /**
     * Pinned so the serialized form stays compatible when fields are added.
     */
    private static final long serialVersionUID = 42L;

    /**
     * uuid
     */
    private String uuid;
    private String fingerprint;
    /**
     * 机型
     */
    private String model;
    /**
     * 手机号
     */
    private String phoneNumber;
    /**
     * app key
     */
    private String appKey;
    /**
     * Stored as a raw long whose unit comes from callers; it stays 0 until setActivateAt is
     * called.
     */
    private long activateAt;
    private String activationCode;

    public static final RegistrationCompanion Companion = new RegistrationCompanion();

    public static final class RegistrationCompanion {

        public RegistrationCompanion() {
            if (XorStringCodec.constantKey() <= 0) {
                System.out.println(Double.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("5hk8hWijEl")));
            }
        }
    }

    public Registration() {
        if (StringDecoderD.getCode() <= 0) {
            // If the decrypted text is not a float, parseFloat throws NumberFormatException and
            // construction fails.
            System.out.println(Float.parseFloat(StringDecoder.decrypt("MamSc")));
        }
    }

    public final long getActivateAt() {
        return activateAt;
    }

    public final String getActivationCode() {
        return activationCode;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getFingerprint() {
        return fingerprint;
    }

    public final String getModel() {
        return model;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setActivateAt(long j) {
        activateAt = j;
        // The value is stored first, so an exception from Integer.valueOf on the print path still
        // leaves activateAt updated.
        if (WidgetCodec.state() >= 0) {
            System.out.println(Integer.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("diFP8SX84tznbVWw")));
        }
    }

    public final void setActivationCode(String str) {
        activationCode = str;
    }

    public final void setAppKey(String str) {
        appKey = str;
    }

    public final void setFingerprint(String str) {
        fingerprint = str;
    }

    public final void setModel(String str) {
        model = str;
    }

    public final void setPhoneNumber(String str) {
        phoneNumber = str;
    }

    public final void setUuid(String str) {
        uuid = str;
    }
}
