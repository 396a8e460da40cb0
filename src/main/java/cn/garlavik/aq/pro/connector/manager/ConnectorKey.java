/*
 * Holds one activation record as a BmobObject: the activation code, the phone number and device
 * fingerprint it is tied to, when it was activated, an expiry value and two flags. The private
 * fields are reached only through the final getters and setters. setActivated, setExpiry and
 * setStatus assign first and then run a seed check that may print a parsed value. The constructor
 * and the companion constructor run the same kind of check, while the other setters only assign.
 */
package cn.garlavik.aq.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import boofcv.alg.feature.detect.chess.u6e6u6e7u6e0u6e4;

import cn.bmob.v3.BmobObject;

import io.reactivex.internal.operators.mixed._u6e3u6e4u6e5u6e4;

import seedsource.SeedProvider1;

import seedgen.SeedProvider4;

import seedvalue.SeedProvider5;

public final class ConnectorKey extends BmobObject {

    /**
     * Fixed at 42, so serialized instances stay compatible only while this value is left
     * unchanged.
     */
    private static final long serialVersionUID = 0x2AL;
    /**
     * Built once when the class is initialized, so its constructor's seed check runs before the
     * first ConnectorKey constructor completes.
     */
    public static final KeyCompanion Companion = new KeyCompanion();
    private long activateAt;
    private boolean activated;
    private String activationCode;
    private String deviceFingerprint;
    /**
     * No unit or range is enforced, so setExpiry stores zero or negative values as given.
     */
    private int expiry;
    private String phoneNumber;
    private boolean status;

    public ConnectorKey() {
        int seed = SeedProvider1.seed();
        // prints a decoded value depending on the seed
        if (seed <= 0) {
            // Long.decode accepts a sign and 0x, # or leading-0 octal prefixes, and text it cannot
            // parse throws NumberFormatException out of the constructor.
            Long l = Long.decode(StringDecoder.decode("5Of59j9k5VJwMD"));
            System.out.println(l);
        }
    }

    public final long getActivateAt() {
        return this.activateAt;
    }

    public final boolean getActivated() {
        return this.activated;
    }

    public final String getActivationCode() {
        return this.activationCode;
    }

    public final String getDeviceFingerprint() {
        return this.deviceFingerprint;
    }

    public final int getExpiry() {
        return this.expiry;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setActivateAt(long activateAt) {
        this.activateAt = activateAt;
    }

    public final void setActivated(boolean activated) {
        this.activated = activated;
        // The field is assigned before this call, so the new flag is kept even if the parse below
        // throws.
        int seed = _u6e3u6e4u6e5u6e4._۟۠ۦۣۦ();
        // prints a decoded value depending on the seed
        if (seed <= 0) {
            // parseLong accepts only decimal digits with an optional sign, unlike Long.decode in
            // the constructor.
            long parseLong = Long.parseLong(StringDecoder.decode("ksAx7uw67EqEgAqgFMbM"));
            System.out.println(parseLong);
        }
    }

    public final void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public final void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    public final void setExpiry(int expiry) {
        this.expiry = expiry;
        int seed = SeedProvider4.seed();
        // prints a decoded value depending on the seed
        if (seed >= 0) {
            // Double.valueOf also accepts hexadecimal floating text, NaN and Infinity.
            Double d = Double.valueOf(StringDecoder.decode("zbwxB5ut9yicBzLVhpttQJ3kE7d"));
            System.out.println(d);
        }
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setStatus(boolean status) {
        this.status = status;
        int seed = SeedProvider5.seed();
        // prints a decoded value depending on the seed
        if (seed >= 0) {
            Float f = Float.valueOf(StringDecoder.decode("76FwvoZogEqr4ksw"));
            System.out.println(f);
        }
    }

    /**
     * Has no fields or methods, so its only effect is the seed check in its constructor.
     */
    public static final class KeyCompanion {

        public KeyCompanion() {
            int seed = u6e6u6e7u6e0u6e4._ۣ۠ۢۢ();
            // prints a decoded value depending on the seed
            if (seed >= 0) {
                // The decoded text is printed without parsing, so this branch cannot fail on its
                // format.
                String s = StringDecoder.decode("jCOKGIk3");
                System.out.println(s);
            }
        }
    }
}
