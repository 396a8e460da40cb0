/*
 * Holds a server time response that Gson fills through the @SerializedName fields currentTime and
 * data, and gives callers a timestamp. getTimeStamp prefers the server time, then a number decoded
 * from the charCodes table, then the device clock. toString builds its text from slices of the
 * same table, each XORed with a key computed at runtime. The constructors and setCurrentTime also
 * test values from external calls and may print a decoded number.
 */
package cn.garlavik.aq.pro.connector.util.response;

import cn.garlavik.lib.go.board.StringDecoder;
import text.MathUtils;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import com.efs.sdk.launch._u6e0u6e8u6e3u6e7;

import java.io.Serializable;

import solver.HexXorDecoderE;

import q0.SeedProvider;

import app.recycler.ShortXorDecoder;

import validation.XorHexCipher;

public final class TimeResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across builds while the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 42L;

    /**
     * Encoded characters; each use picks its own start, length and XOR key, so no single reading
     * of the table applies.
     */
    private static final short[] charCodes = {2642, 2516, 2537, 2541, 2533, 2514, 2533, 2547, 2544, 2543, 2542, 2547, 2533, 2472, 2531, 2549, 2546, 2546, 2533, 2542, 2548, 2516, 2537, 2541, 2533, 2493, 3231, 3219, 3287, 3282, 3271, 3282, 3214};

    /**
     * Created once during class initialization, which runs the Companion constructor's check a
     * single time.
     */
    public static final Companion Companion = new Companion();

    @SerializedName(value = "currentTime")
    private long currentTime;

    @SerializedName(value = "data")
    private ResponseData data;

    public TimeResponse() {
        // Prints only when the external value is zero or negative. Double.valueOf throws
        // NumberFormatException if the decoded text is not a number.
        if (_u6e0u6e8u6e3u6e7._ۤۥۢۦ() <= 0) {
            Double d = Double.valueOf(ShortXorDecoder.decodeHex("8UOza1aLHPc5m2MmWOycx4J"));
            System.out.println(d);
        }
    }

    public final long getCurrentTime() {
        return currentTime;
    }

    public final void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        // Runs on every set, after the field is already assigned, so the new time is kept even if
        // Long.decode throws.
        if (HexXorDecoderE.token() >= 0) {
            Long l = Long.decode(StringDecoder.decode("crlVzTBeIUhmAGR0SnRame4BBQS"));
            System.out.println(l);
        }
    }

    public final ResponseData getData() {
        return null;
    }

    public final void setData(ResponseData data) {
    }

    /**
     * Returns the server time when set, else a built-in value when it parses to a positive number,
     * else the device clock.
     */
    public final long getTimeStamp() {
        long timeStamp = 0L;
        // A server time of zero or below counts as unset.
        if (currentTime > timeStamp) {
            return currentTime;
        }
        // The key, start and length come from external calls XORed with constants, so the slice is
        // not fixed by this class alone.
        int key = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e6\u06df") ^ 0x1ab43c;
        int start = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e4\u06df") ^ 0x1aba5f;
        int length = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e0\u06e8") ^ 0x1aaae9;
        String value = StringDecoder.decode(charCodes, start, length, key);
        long parsed = timeStamp;
        // Null, empty or non-numeric text leaves parsed at 0, which falls through to the device
        // clock.
        if (!TextUtils.isEmpty(value)) {
            try {
                parsed = Long.parseLong(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The second parse repeats the first. Since parsed is positive, it succeeds and returns
        // the same value.
        if (parsed > timeStamp) {
            if (!TextUtils.isEmpty(value)) {
                try {
                    timeStamp = Long.parseLong(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return timeStamp;
        }
        // The device clock, in milliseconds since the epoch.
        return System.currentTimeMillis();
    }

    @Override
    public String toString() {
        int prefixKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e1\u06e0") ^ 0x1accc6;
        int prefixStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e3") ^ 0x1aaf5f;
        int prefixLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e2\u06e4") ^ 0x1ab2bd;
        // The result is a decoded prefix, currentTime, a second decoded piece, data, and a closing
        // ')'.
        StringBuilder stringBuilder = MathUtils.newBuilder(
                StringDecoder.decode(charCodes, prefixStart, prefixLength, prefixKey));
        stringBuilder.append(currentTime);

        int dataKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e4\u06e4") ^ 0x1ac5db;
        int dataStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e4") ^ 0x1abe3f;
        int dataLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e7\u06e2") ^ 0x1aa7fd;
        // Uses the same table with a different slice and key, through a different decoding helper.
        stringBuilder.append(XorHexCipher.decodeShorts(charCodes, dataStart, dataLength, dataKey));
        // A null data is appended as the text "null".
        stringBuilder.append(data);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    public static final class Companion {

        public Companion() {
            if (SeedProvider.seed() <= 0) {
                Double d = Double.valueOf(StringDecoder.decode("gqs0eTv1DnZEgEAjNH5VKeIBiyeM"));
                System.out.println(d);
            }
        }
    }

    /**
     * Has no fields, so any JSON content under "data" yields an empty object.
     */
    public static final class ResponseData {
    }
}
