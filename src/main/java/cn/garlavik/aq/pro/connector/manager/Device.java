/*
 * Describes one device record as a Bmob object, with plain getters and setters over its fields and
 * int constants for flag bits and states.
 */
package cn.garlavik.aq.pro.connector.manager;

import cn.bmob.v3.BmobObject;

public final class Device extends BmobObject {
    public static final Companion Companion = new Companion();
    /**
     * Fixed version id for Java serialization of this record.
     */
    private static final long serialVersionUID = 42;
    /**
     * Each D_ constant is a different power of two from 1 to 1024, so any set of them can be
     * combined with bitwise OR into one int and tested with AND without clashing.
     */
    public static final int D_A = 16;
    public static final int D_C = 256;
    public static final int D_D = 8;
    public static final int D_E = 64;
    public static final int D_L = 128;
    public static final int D_O = 512;
    public static final int D_P = 32;
    public static final int D_R = 1;
    public static final int D_S = 2;
    public static final int D_V = 1024;
    public static final int D_X = 4;
    /**
     * The STATE_ values 0, 1 and 7 are not distinct bits, because 7 contains 1, so they must be
     * compared as whole values rather than masked.
     */
    public static final int STATE_B = 1;
    public static final int STATE_C = 7;
    public static final int STATE_E = 0;
    private String activationCode;
    /**
     * New records carry "connector" as their app value until setApp replaces it, while the other
     * fields start null or 0.
     */
    private String app = "connector";
    private String appVersion;
    private int dangerous;
    private String hardware;
    private String integrity;
    private String phoneNumber;
    private String signature;
    /**
     * Defaults to 0, which equals STATE_E.
     */
    private int state;

    public static final class Companion {
    }

    public final String getActivationCode() {
        return this.activationCode;
    }

    public final String getApp() {
        return this.app;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final int getDangerous() {
        return this.dangerous;
    }

    public final String getHardware() {
        return this.hardware;
    }

    public final String getIntegrity() {
        return this.integrity;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final int getState() {
        return this.state;
    }

    public final void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public final void setApp(String app) {
        this.app = app;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setDangerous(int dangerous) {
        this.dangerous = dangerous;
    }

    public final void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public final void setIntegrity(String integrity) {
        this.integrity = integrity;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
