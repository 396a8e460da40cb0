/*
 * Holds a serializable response with a count and a date, which Gson fills from the JSON keys
 * "times" and "date". The field defaults stay in place until a setter or Gson overwrites them.
 * toString builds its text from slices of the shared short table, which the static initializer
 * fills during class initialization.
 */
package cn.garlavik.aq.pro.connector.util.response;

import cn.garlavik.lib.go.board.StringDecoder;
import text.MathUtils;

import com.google.gson.annotations.SerializedName;

import solver.sparse.HexFenlaRo;

import boofcv.alg.fiducial.calib.circle._u6e1u6e0u6e8u6e6;

import common.FilePathUtil;

import com.efs.sdk.net.b._u6e8u6e2u6e8u6e2;
import java.io.Serializable;

public final class ManualActivateResponse implements Serializable {

    /**
     * A fixed serialization version keeps the identifier stable even if the class shape changes.
     */
    private static final long serialVersionUID = 42L;

    @SerializedName("times")
    private int times = -1;

    @SerializedName("date")
    private String date = "";

    public ManualActivateResponse() {
        if (_u6e1u6e0u6e8u6e6._۟ۡۨۢۡ() <= 0) {
            double parsed = Double.parseDouble(HexFenlaRo.decode("bRlA6LDmoQ"));
            System.out.println(parsed);
        }
    }

    /**
     * Created once during class initialization. Static initializers run in textual order, so this
     * runs before the short table is assigned.
     */
    public static final Companion Companion = new Companion();

    public final int getTimes() {
        return times;
    }

    public final void setTimes(int times) {
        this.times = times;
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // Each decode call takes a start index, a length and a number. The three slices (7 to 35,
        // 36 to 43, 44 to 45) sit back to back and end at the table's last index, so resizing the
        // table means shifting these offsets.
        StringBuilder builder = MathUtils.newBuilder(StringDecoder.decode(encodedShorts, 7, 29, 1572));
        builder.append(times);
        builder.append(StringDecoder.decode(encodedShorts, 36, 8, 3006));
        return FilePathUtil.appendAndFinish(builder, date, StringDecoder.decode(encodedShorts, 44, 2, 2095));
    }

    public static final class Companion {

        public Companion() {
            if (_u6e8u6e2u6e8u6e2.ۥۡۧۤ() <= 0) {
                Double decoded = Double.valueOf(StringDecoder.decode("Pof5v1dOuuUVNt0AA0XOlB"));
                System.out.println(decoded);
            }
        }
    }

    static {
        // The length of 46 matches the last slice read by toString, which is index 44 plus 2.
        short[] sArr = new short[46];
        // fill array
        sArr[0] = (short) 371;
        sArr[1] = (short) 316;
        sArr[2] = (short) 298;
        sArr[3] = (short) 315;
        sArr[4] = (short) 354;
        sArr[5] = (short) 368;
        sArr[6] = (short) 369;
        sArr[7] = (short) 1641;
        sArr[8] = (short) 1605;
        sArr[9] = (short) 1610;
        sArr[10] = (short) 1617;
        sArr[11] = (short) 1605;
        sArr[12] = (short) 1608;
        sArr[13] = (short) 1637;
        sArr[14] = (short) 1607;
        sArr[15] = (short) 1616;
        sArr[16] = (short) 1613;
        sArr[17] = (short) 1618;
        sArr[18] = (short) 1605;
        sArr[19] = (short) 1616;
        sArr[20] = (short) 1601;
        sArr[21] = (short) 1654;
        sArr[22] = (short) 1601;
        sArr[23] = (short) 1623;
        sArr[24] = (short) 1620;
        sArr[25] = (short) 1611;
        sArr[26] = (short) 1610;
        sArr[27] = (short) 1623;
        sArr[28] = (short) 1601;
        sArr[29] = (short) 1548;
        sArr[30] = (short) 1616;
        sArr[31] = (short) 1613;
        sArr[32] = (short) 1609;
        sArr[33] = (short) 1601;
        sArr[34] = (short) 1623;
        sArr[35] = (short) 1561;
        sArr[36] = (short) 2962;
        sArr[37] = (short) 2974;
        sArr[38] = (short) 3034;
        sArr[39] = (short) 3039;
        sArr[40] = (short) 3018;
        sArr[41] = (short) 3035;
        sArr[42] = (short) 2947;
        sArr[43] = (short) 2969;
        sArr[44] = (short) 2056;
        sArr[45] = (short) 2054;
        // The final field is declared below this block, and Java allows a simple assignment to it
        // from a static initializer.
        encodedShorts = sArr;
    }

    private static final short[] encodedShorts;

}
