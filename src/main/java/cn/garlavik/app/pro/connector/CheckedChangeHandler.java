/*
 * Writes a compound button's new checked state to preferences through PrefsHelper, using a key
 * decoded from the class's own 21-entry table. A shared INSTANCE is created while the class loads.
 * The constructor's check and print run at that point.
 */
package cn.garlavik.app.pro.connector;

import android.widget.CompoundButton;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.animation.pro.connector.util.PrefsHelper;
import cn.garlavik.aq.pro.connector.util.response.TextDecoder;

import org.apache.commons.compress.compressors.lz4._u6dfu6e0u6e3u6e8u6e0;

import cn.garlavik.lib.go.board.StringDecoder;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    /**
     * Created during static initialization, before encodedValues is assigned; this works because
     * the constructor never reads the table.
     */
    public static final CheckedChangeHandler INSTANCE = new CheckedChangeHandler();

    public CheckedChangeHandler() {
        // When the call returns zero or less, a decoded value that is not an integer makes
        // Integer.valueOf throw, and that would fail class loading through INSTANCE.
        if (_u6dfu6e0u6e3u6e8u6e0._ۢۥ۟ۧ() <= 0) {
            Integer value = Integer.valueOf(StringDecoder.decode("fZAqe2Zyk3TgRHXe4fP"));
            System.out.println(value);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PrefsHelper instance = PrefsHelper.instance;
        // Stores the new checked state under a preference key decoded from the table
        String k = TextDecoder.decodeChars(encodedValues,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e3") ^ 0x1aae88,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06df\u06e6") ^ 0x1ac1b2,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e0") ^ 0x1aa318);
        // The key is decoded again on every change, and isChecked is stored unchanged, so
        // repeating the same state writes the same value.
        PrefsHelper.putBoolean(k, isChecked);
    }
    /**
     * Holds the raw values from which the preference key is decoded; it is assigned once and
     * shared by all calls.
     */
    private static final short[] encodedValues;

    static {
        short[] a = new short['\u0015']; // 21
        int i = 0;
        a[i++] = 3080;
        a[i++] = 3078;
        a[i++] = 3098;
        a[i++] = 3100;
        a[i++] = 3074;
        a[i++] = 3085;
        a[i++] = 3074;
        a[i++] = 3087;
        a[i++] = 3098;
        a[i++] = 3088;
        a[i++] = 3078;
        a[i++] = 3100;
        a[i++] = 3091;
        a[i++] = 3084;
        a[i++] = 3085;
        a[i++] = 3079;
        a[i++] = 3078;
        a[i++] = 3089;
        a[i++] = 3082;
        a[i++] = 3085;
        a[i++] = 3076;
        encodedValues = a;
    }
}
