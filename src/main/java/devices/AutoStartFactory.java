/*
 * Maps the phone's maker, read from the build properties, to the provider object for that maker's
 * auto-start settings pages. Callers are expected to pass current() into create(). Several maker
 * strings share one provider, and any unmatched non-null string falls through to the empty
 * provider, so create always returns an object.
 */
package devices;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import app.autostart.AutoStartProvider;
import app.autostart.CoolpadAutoStart;
import app.autostart.EmptyAutoStart;
import app.autostart.HuaweiAutoStart;
import app.autostart.LenovoAutoStart;
import app.autostart.LetvAutoStart;
import app.autostart.SamsungAutoStart;
import app.autostart.SmartisanAutoStart;
import app.autostart.VivoAutoStart;
import app.autostart.XiaomiAutoStart;
import app.autostart.ZteAutoStart;

/**
 * Picks the auto-start pages of the phone's maker.
 */
public final class AutoStartFactory {

    private AutoStartFactory() {
    }

    /** The maker of this phone, lower-cased. */
    public static String current() {
        // Locale.ROOT keeps the lower-casing independent of the device language, so the lower-case
        // labels in create still match.
        return Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    /** The pages of the given maker; makers without known pages get none. */
    public static AutoStartProvider create(Context context, String manufacturer) {
        // A string switch compares with equals, so the input must already be lower-case with no
        // spaces; a mixed-case name lands in default, and a null one throws NullPointerException.
        switch (manufacturer) {
            case "huawei":
            case "honor":
                return new HuaweiAutoStart(context);
            case "xiaomi":
            case "redmi":
                return new XiaomiAutoStart(context);
            case "vivo":
                return new VivoAutoStart(context);
            case "samsung":
                return new SamsungAutoStart(context);
            case "letv":
            case "leeco":
                return new LetvAutoStart(context);
            case "lenovo":
                return new LenovoAutoStart(context);
            case "coolpad":
            case "yulong":
                return new CoolpadAutoStart(context);
            case "zte":
                return new ZteAutoStart(context);
            case "smartisan":
                return new SmartisanAutoStart(context);
            // An unknown maker gets an object with no pages instead of null.
            default:
                return new EmptyAutoStart(context);
        }
    }
}
