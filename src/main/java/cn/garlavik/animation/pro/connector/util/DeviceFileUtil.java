/*
 * Builds a record from the device model, a system setting read under a decoded name, and the
 * caller's brand and id, encrypts it with NProtector and stores it in the app's private files
 * directory. readRecords reads that file back, decrypts it and splits it on a decoded separator,
 * and firstRecord picks one element from the result. Every file name, the setting name and the
 * separator are slices of the shared STRING_DATA table, passed to StringDecoder with an offset,
 * count and key. Each of those three values is a helper result XORed with a fixed constant. The
 * static initializer builds dataDir and creates that directory once, before any method runs.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.app.pro.connector.AhQApplication;
import cn.garlavik.ezprotect.NProtector;

import io.reactivex.internal.functions._u6e8u6e8u6e1u6e7;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fileio.ArrayUtil;

import permission.PermissionChecker;
import permission.PermissionConsts;

public final class DeviceFileUtil {

    /**
     * Declared final with a null value, so it stays null; callers use the class only through its
     * static members.
     */
    public static final DeviceFileUtil instance = null;

    // Encoded string table read by the decoders below
    private static final short[] STRING_DATA = {
            1530, 1428, 1412, 1430, 1466, 1467, 1467, 1456, 1462, 1441, 1466, 1447,
            510, 498, 499, 489, 504, 485, 489,
            1328, 1340, 1341, 1319, 1334, 1323, 1319,
            2493, 2490, 2485, 2491, 2471,
            559, 562, 570, 547, 568, 563,
            1446, 1443, 1449, 1455, 1444, 1465, 1455,
            1284, 1286, 1293, 1292, 1285,
            556, 547, 553, 575, 546, 548, 553, 530, 548, 553,
            3095, 3174, 3148, 3148, 3148, 3148, 3148, 3148, 3148, 3148, 3148, 3148, 3148, 3148,
            3135, 3081, 3096, 3096, 3077, 3074, 3083, 3103, 3138, 3135, 11338, 3097, 3102, 3081,
            3138, 3117, 3106, 3112, 3134, 3107, 3109, 3112, 3123, 3109, 3112, 3141, 3174,
            3148, 3148, 3148, 3148, 3148, 3148, 3148, 3148, 3089,
            2313, 2328, 2309, 2313,
            27396, 27135, 31941, 24003, 19001,
            1258, 1200, 1212, 1200,
            3000, 2996, 2997, 2991, 3006, 2979, 2991,
            1394, 1399, 1405, 1403, 1392, 1389, 1403,
            2476, 2464, 2465, 2491, 2474, 2487, 2491,
            1849, 1852, 1846, 1840, 1851, 1830, 1840,
            2370
    };

    /**
     * Holds the external storage root followed by a decoded suffix; it is assigned once in the
     * static block below.
     */
    public static final String dataDir;

    static {
        String storage = Environment.getExternalStorageDirectory().toString();
        int key = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0\u06e8");
        int offset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e6\u06e4");
        int count = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06df\u06e6");
        dataDir = storage + StringDecoder.decode(STRING_DATA, offset ^ 0x1abe63, count ^ 0x1ab245, key ^ 0x1ac4bb);
        Environment.getExternalStorageDirectory().toString();
        // The result of mkdirs is ignored, so a directory that cannot be created only shows up
        // when saveDeviceInfo writes into it, and that write sits inside a catch that swallows the
        // error.
        new File(dataDir).mkdirs();
    }

    /**
     * Joins model, setting value, brand and id with '|' and writes the encrypted string to the
     * private file. If storage permission is granted, it also writes the brand unencrypted to a
     * file under dataDir. For example, model "X1", a missing setting, brand "b" and id "7" give
     * "X1||b|7" before encryption.
     */
    public static final void saveDeviceInfo(Context context, String brand, String id) {
        File filesDir = context.getFilesDir();
        int nameKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e0");
        int nameOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e2\u06df");
        int nameCount = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0\u06e5");
        String fileName = StringDecoder.decode(STRING_DATA, nameOffset ^ 0x1aaefb, nameCount ^ 0x1ac16c, nameKey ^ 0x1ab337);
        File deviceFile = new File(filesDir, fileName);
        StringBuilder builder = new StringBuilder();
        String device = Build.MODEL;
        builder.append(device).append('|');
        // The setting is read through the application-wide context held by AhQApplication, not
        // through the context passed in.
        Context appContext = AhQApplication.contextHolder.getContext();
        String android_id;
        try {
            ContentResolver contentResolver = appContext.getContentResolver();
            int settingKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1");
            int settingOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e8\u06e3");
            int settingCount = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e0\u06e5");
            android_id = Settings.System.getString(contentResolver,
                    StringDecoder.decode(STRING_DATA, settingOffset ^ 0x1aabea, settingCount ^ 0x1aaeac, settingKey ^ 0xd9af));
            // Without this, a null value would be appended as the text "null".
            if (android_id == null) {
                android_id = "";
            }
        } catch (Exception e) {
            // Any failure of the settings lookup leaves an empty field, so the record still keeps
            // all of its separators.
            android_id = "";
        }

        String finalData = builder.append(android_id).append('|').append(brand).append('|').append(id).toString();

        String encrypt;
        if (finalData.length() > 0) {
            encrypt = NProtector.getInstance().il(finalData);
        } else {
            encrypt = "";
        }
        // The private file is written before the permission check, so it is saved whether or not
        // storage access is granted.
        ArrayUtil.writeFile(deviceFile, encrypt);
        boolean permission = PermissionChecker.check(context, new String[][]{PermissionConsts.Storage.permissions});
        if (permission) {
            try {
                int brandKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e7\u06e3");
                int brandOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e4");
                int brandCount = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e1\u06e1");
                String brandName = StringDecoder.decode(STRING_DATA, brandOffset ^ 0x1ab2b2, brandCount ^ 0x1aaec8, brandKey ^ 0x1acd00);
                // Only this external write is wrapped in the try, so a failure here still leaves
                // the private file already written.
                ArrayUtil.writeFile(new File(dataDir, brandName), brand);
            } catch (Exception e) {
                // Writing the external copy is optional
            }
        }
    }

    /**
     * Removes the private file. The boolean result of delete is ignored, so a missing file causes
     * no error.
     */
    public static final void deleteLocalFile(Context context) {
        File filesDir = context.getFilesDir();
        int nameKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e6\u06e6");
        int nameOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e6");
        int nameCount = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e0\u06df");
        File deviceFile = new File(filesDir, StringDecoder.decode(STRING_DATA, nameOffset ^ 0xdc5e, nameCount ^ 0x1aaad8, nameKey ^ 0x1abb5b));
        deviceFile.delete();
        int count = _u6e8u6e8u6e1u6e7.ۦۢۢۤ();
        if (count <= 0) {
            int co = Integer.parseInt(StringDecoder.decode("znyO"));
            System.out.println(co);
        }
    }

    /**
     * Returns a new empty list when the file is missing or is not a regular file. Otherwise the
     * method reads the file, decrypts it and splits it with Kotlin's split. The false argument
     * makes matching case-sensitive and the limit of 0 means no limit. Unlike Java's String.split,
     * empty trailing fields are kept as empty strings.
     */
    public static final List readRecords(Context context) {
        File filesDir = context.getFilesDir();
        int nameKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e0\u06e5");
        int nameOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e0");
        int nameCount = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6");
        File localFile = new File(filesDir, StringDecoder.decode(STRING_DATA, nameOffset ^ 0xdc14, nameCount ^ 0x6e1, nameKey ^ 0x1aa9d3));
        if (!localFile.exists()) {
            return new ArrayList();
        }
        if (localFile.isFile()) {
            String deviceStr = ArrayUtil.readFile(localFile);
            String decrypted = NProtector.decrypt(deviceStr);
            int separatorKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e0\u06e1");
            int separatorOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e5\u06e8");
            int separatorCount = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06e0");
            return kotlin.text.StringsKt.split(decrypted, new String[]{StringDecoder.decode(STRING_DATA,
                    separatorOffset ^ 0x1ac91d, separatorCount ^ 0x1ac927, separatorKey ^ 0x1ab498)}, false, 0);
        } else {
            return new ArrayList();
        }
    }

    /**
     * Returns the element at index 2, which is the third element, not the first. A list of two or
     * fewer elements, including the empty list from a missing file, gives an empty string.
     */
    public static final String firstRecord(Context context) {
        List list = readRecords(context);
        int size = list.size();
        if (size > 2) {
            return (String) list.get(2);
        }
        return "";
    }
}
