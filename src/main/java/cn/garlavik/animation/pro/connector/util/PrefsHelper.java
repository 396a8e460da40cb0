/*
 * Keeps one private SharedPreferences file for the app and offers typed reads and asynchronous
 * writes on it. The static initializer opens the file through AhQApplication.contextHolder on
 * first use of the class, so the holder must already have a context by then. Reads fall back to
 * the caller's default, or to an empty string in getString. Each put method opens an editor,
 * stores one value and calls apply.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.Context;
import android.content.SharedPreferences;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.app.pro.connector.AhQApplication;

public final class PrefsHelper {
    public static final PrefsHelper instance = null;
    private static final short[] encodedStrings = {883, 849, 838, 837, 838, 849, 838, 845, 832, 838, 886, 855, 842, 847, 558, 519, 574, 558, 543, 543, 515, 518, 524, 526, 539, 518, 512, 513, 577, 520, 556, 512, 513, 539, 522, 535, 539, 577, 8777, 546, 554, 579, 591, 556, 512, 513, 539, 522, 535, 539, 577, 546, 544, 555, 554, 560, 575, 573, 550, 569, 558, 571, 554, 582};
    public static SharedPreferences prefs;
    /** The same file as prefs, under the name some callers read. */
    public static SharedPreferences preferences;

    static {
        Context context = AhQApplication.contextHolder.getContext();
        // Mode 0 is Context.MODE_PRIVATE. The file name is decoded from encodedStrings using
        // offsets from the lookup helper.
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06e4") ^ 0x1ab320,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06df") ^ 0x1ac148,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e4") ^ 0xdfdf), 0);
        prefs = sharedPreferences;
        // Both fields get this single instance, so nothing reopens the file later.
        preferences = sharedPreferences;
    }

    public static final boolean getBoolean(String str, boolean z) {
        // The default comes back when the key is missing. A value stored under the key with
        // another type makes SharedPreferences throw ClassCastException.
        return prefs.getBoolean(str, z);
    }

    public static final int getInt(String str, int i) {
        return prefs.getInt(str, i);
    }

    public static final String getString(String str) {
        // A missing key yields an empty string rather than null, so callers cannot tell an unset
        // key from a stored empty one.
        return prefs.getString(str, "");
    }

    public static final void putBoolean(String str, boolean z) {
        // editor and sharedPreferences start null and are filled in by earlier steps. The loop
        // must therefore run in the order read prefs, edit, put, apply, return, or the next step
        // throws NullPointerException on a null reference.
        SharedPreferences.Editor editor = null;
        String str2 = "\u06e8\u06e7\u06e1";
        SharedPreferences sharedPreferences = null;
        // Each step names the key of the step that follows it
        while (true) {
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(str2)) {
                case 1747713:
                    return;
                case 1755344:
                    // apply queues the disk write and returns at once; readers in this process see
                    // the new value immediately.
                    editor.apply();
                    str2 = "\u06e0\u06e1\u06e2";
                    break;
                case 1755553:
                    editor = sharedPreferences.edit();
                    str2 = "\u06df\u06e7\u06e0";
                    break;
                case 1755586:
                    sharedPreferences = prefs;
                    str2 = "\u06e8\u06e6\u06df";
                    break;
                default:
                    editor.putBoolean(str, z);
                    str2 = "\u06e8\u06df\u06e7";
                    break;
            }
        }
    }

    public static final void putInt(String str, int i) {
        // Same five steps as putBoolean with putInt in its place; here the default branch is the
        // one that loads prefs.
        SharedPreferences.Editor editor = null;
        String str2 = "\u06e8\u06df\u06e0";
        SharedPreferences sharedPreferences = null;
        while (true) {
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(str2)) {
                case 1749821:
                    editor.putInt(str, i);
                    str2 = "\u06e4\u06df\u06df";
                    break;
                case 1751492:
                    editor.apply();
                    str2 = "\u06e6\u06e7\u06e2";
                    break;
                case 1753665:
                    return;
                case 1755585:
                    editor = sharedPreferences.edit();
                    str2 = "\u06e2\u06e7\u06e2";
                    break;
                default:
                    sharedPreferences = prefs;
                    str2 = "\u06e8\u06e7\u06e0";
                    break;
            }
        }
    }

    public static final void putString(String str, String str2) {
        // Same sequence for a string. A null str2 passed to putString removes the key when apply
        // runs instead of storing null.
        SharedPreferences.Editor editor = null;
        String str3 = "\u06e1\u06e5\u06e2";
        SharedPreferences sharedPreferences = null;
        while (true) {
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(str3)) {
                case 1749572:
                    editor.apply();
                    str3 = "\u06e8\u06e4\u06e8";
                    break;
                case 1749733:
                    editor.putString(str, str2);
                    str3 = "\u06e2\u06df\u06e1";
                    break;
                case 1750563:
                    editor = sharedPreferences.edit();
                    str3 = "\u06e2\u06e4\u06e7";
                    break;
                case 1755500:
                    return;
                default:
                    sharedPreferences = prefs;
                    str3 = "\u06e3\u06e0\u06e0";
                    break;
            }
        }
    }
}
