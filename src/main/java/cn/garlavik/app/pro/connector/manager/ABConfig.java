/*
 * Holds one Bmob-backed configuration record: a key, a value, and optional activation code, model,
 * hardware, OS version and app version filters. Setters fill the fields and isMatch compares a
 * caller's device attributes against them, passing only when the key and every non-empty filter
 * pass. The constructor, setKey and the Companion constructor also run a numeric probe that may
 * print a decoded number.
 */
package cn.garlavik.app.pro.connector.manager;

import boofcv.alg.fiducial.calib.chess.u6e6u6e6u6e3u6e0;

import cn.bmob.v3.BmobObject;
import cn.garlavik.lib.go.board.StringDecoder;

import app.codec3.SeededStringCodec;

import v3.AppHelper;

public final class ABConfig extends BmobObject {
    private static final short[] codeTable;
    /**
     * Fixed so serialized instances keep a stable class identity for Java serialization.
     */
    private static final long serialVersionUID = 42L;
    /**
     * Created once in the static initializer, after codeTable is set.
     */
    public static final Companion Companion;
    private String activationCode;
    private String appVersion;
    private String hardware;
    private String key;
    private String model;
    private String osVersion;
    private String value;

    static {
        short[] table;
        table = new short[]{(short) 3094, (short) 588, (short) 3145, (short) 562, (short) 982, (short) 3085};
        codeTable = table;
        Companion = new Companion();
    }

    public ABConfig() {
        // Every field starts null, so a fresh record skips all optional checks in isMatch until
        // setters fill them.
        int seed = u6e6u6e6u6e3u6e0._ۣۡۦ();
        // Prints a decoded value only when the probe is not positive
        if (seed <= 0) {
            Integer integer = Integer.decode(StringDecoder.decode("Tha"));
            System.out.println(integer);
        }
    }

    public final String getActivationCode() {
        return this.activationCode;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getHardware() {
        return this.hardware;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Returns false at the first failing check and true only when all pass. The key is always
     * checked, even when this.key is null or empty. Example: a record with only key and model set
     * matches any activation code, hardware, OS version and app version, provided key and model
     * pass checkMatch.
     */
    public final boolean isMatch(String key, String activationCode, String model, String hardware, String osVersion, String appVersion) {
        if (!AppHelper.checkMatch(key, this.key)) {
            return false;
        }
        // Each optional field only has to match when it is set and not empty
        CharSequence configActivationCode = this.activationCode;
        if (configActivationCode != null && configActivationCode.length() > 0
                && !AppHelper.checkMatch(activationCode, configActivationCode)) {
            return false;
        }
        CharSequence configModel = this.model;
        if (configModel != null && configModel.length() > 0
                && !AppHelper.checkMatch(model, configModel)) {
            return false;
        }
        String configHardware = this.hardware;
        // Hardware is a case-sensitive prefix test, not checkMatch: a stored "SM-G" accepts a
        // caller hardware of "SM-G991".
        if (configHardware != null && configHardware.length() > 0
                && !kotlin.text.StringsKt.startsWith(hardware, configHardware, false)) {
            return false;
        }
        CharSequence configOsVersion = this.osVersion;
        if (configOsVersion != null && configOsVersion.length() > 0
                && !AppHelper.checkMatch(osVersion, configOsVersion)) {
            return false;
        }
        CharSequence configAppVersion = this.appVersion;
        if (configAppVersion != null && configAppVersion.length() > 0
                && !AppHelper.checkMatch(appVersion, configAppVersion)) {
            return false;
        }
        return true;
    }

    public final void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public final void setKey(String key) {
        // The key is assigned before the probe runs, so the field is set even if the decode or
        // parse below throws.
        this.key = key;
        int seed = SeededStringCodec.key();
        // Prints a decoded value only when the probe is not negative
        if (seed >= 0) {
            long parseLong = Long.parseLong(StringDecoder.decode("vJ6XjuvlfSCGQm1zQ6hFBvCc"));
            System.out.println(parseLong);
        }
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * This value takes no part in isMatch; it is only stored here and returned by getValue.
     */
    public final void setValue(String value) {
        this.value = value;
    }

    public static final class Companion {
        /**
         * Runs once, when the static initializer creates the single Companion instance.
         */
        public Companion() {
            int seed = StringDecoder.magic();
            // Prints a decoded value only when the probe is not negative
            if (seed >= 0) {
                long parseLong = Long.parseLong(StringDecoder.decode("JnLnJTtbEtXrDV"));
                System.out.println(parseLong);
            }
        }
    }
}
