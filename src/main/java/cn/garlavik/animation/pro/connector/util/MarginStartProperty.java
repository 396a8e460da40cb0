/*
 * Exposes a view's start margin as a float-typed Android Property, so animation code can read and
 * write it by name. The get method reads the margin from the view's layout params and returns it
 * as a Float. The set method truncates the given number to whole pixels, stores it, and re-applies
 * the params. The property name and both null-check messages come from StringDecoder over the
 * shared encodedData table, so that table must be filled before any of these run.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import checks.RuntimeCheck;

import java.util.Objects;

/**
 * Uses the raw Property type, so get and set take plain Objects and rely on casts for type safety.
 */
public final class MarginStartProperty extends Property {

    public MarginStartProperty() {
        // The value type is float.class, so animators supply float values; the name is taken from
        // encodedData, which the static initializer has already filled when the constructor runs.
        super(float.class, StringDecoder.decode(encodedData,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e0\u06e7") ^ 0x1ac52e,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e4\u06e4") ^ 0x1aaf2d,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e7") ^ 0x1aa3fb));
        // Runs only when RuntimeCheck.level() is zero or below; Long.decode throws
        // NumberFormatException if the text it gets is not a valid number.
        if (RuntimeCheck.level() <= 0) {
            Long l = Long.decode(StringDecoder.decode("GEHKL"));
            System.out.println(l);
        }
    }

    /**
     * Callers get a boxed Float, matching the float.class type given to the constructor.
     */
    @Override
    public final Object get(Object o) {
        // Throws ClassCastException if the target is not a View.
        View view = (View) o;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Float vr;
        // A view with no layout params fails here with a NullPointerException carrying the
        // message; params that are not MarginLayoutParams fail with ClassCastException, since only
        // that subtype has a start margin.
        vr = (float) ((ViewGroup.MarginLayoutParams) java.util.Objects.requireNonNull(layoutParams, StringDecoder.decode(encodedData,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06e6") ^ 0x1ac8fe,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2") ^ 0xdc30,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e4\u06e5") ^ 0x1aae25))).getMarginStart();
        // The int margin widens to float before boxing, so a margin of 16 is returned as 16.0f.
        return vr;
    }

    /**
     * Mirrors get, so a value read and then written back leaves the margin unchanged.
     */
    @Override
    public final void set(Object o, Object value) {
        View view = (View) o;
        // Accepts any Number subclass, such as Integer or Float, since only floatValue is used.
        Number number = (Number) value;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast truncates toward zero, so 12.7 becomes 12 and -3.9 becomes -3. NaN becomes 0,
        // and values past the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        int marginStart = (int) number.floatValue();
        ViewGroup.MarginLayoutParams lparams;
        // Same null and type checks as in get, with the message read from a different slice of
        // encodedData.
        lparams = (ViewGroup.MarginLayoutParams) java.util.Objects.requireNonNull(layoutParams, StringDecoder.decode(encodedData,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e1") ^ 0xdc63,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e8\u06e8") ^ 0x1aabae,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06df") ^ 0x1aba0d));
        // The margin is changed on the existing params object rather than on a copy.
        lparams.setMarginStart(marginStart);
        // Passing the params back through setLayoutParams makes the view request a new layout;
        // changing the field alone would not redraw the view at its new margin.
        view.setLayoutParams(lparams);
    }

    // Encoded text for the property name and the null-check messages.
    private static final short[] encodedData;

    static {
        // Boxing the constant in an array and unboxing it again still yields the plain value
        // 946077.
        final int encodedLength = (Integer)(new Object[]{new Integer(946077)})[0];
        // The mask expression is an exclusive-or of the constant with 0xe6f2d, which gives 176.
        // That is one slot for each assignment below, indices 0 through 175.
        encodedData = new short[encodedLength & ~0xe6f2d | ~encodedLength & 0xe6f2d];
        // Each entry is read by StringDecoder.decode through the three computed numbers at each
        // call site. Changing any value or the array length changes what those calls return.
        encodedData[0] = 1235;
        encodedData[1] = 1247;
        encodedData[2] = 1228;
        encodedData[3] = 1241;
        encodedData[4] = 1239;
        encodedData[5] = 1232;
        encodedData[6] = 1249;
        encodedData[7] = 1229;
        encodedData[8] = 1226;
        encodedData[9] = 1247;
        encodedData[10] = 1228;
        encodedData[11] = 1226;
        encodedData[12] = 2071;
        encodedData[13] = 2056;
        encodedData[14] = 2052;
        encodedData[15] = 2070;
        encodedData[16] = 2539;
        encodedData[17] = 2544;
        encodedData[18] = 2537;
        encodedData[19] = 2537;
        encodedData[20] = 2469;
        encodedData[21] = 2534;
        encodedData[22] = 2532;
        encodedData[23] = 2539;
        encodedData[24] = 2539;
        encodedData[25] = 2538;
        encodedData[26] = 2545;
        encodedData[27] = 2469;
        encodedData[28] = 2535;
        encodedData[29] = 2528;
        encodedData[30] = 2469;
        encodedData[31] = 2534;
        encodedData[32] = 2532;
        // Entries from here on belong to a separate group of values. The call sites pick their
        // slices by the numbers they pass in, so the order of entries must be kept.
        encodedData[33] = 2550;
        encodedData[34] = 2545;
        encodedData[35] = 2469;
        encodedData[36] = 2545;
        encodedData[37] = 2538;
        encodedData[38] = 2469;
        encodedData[39] = 2539;
        encodedData[40] = 2538;
        encodedData[41] = 2539;
        encodedData[42] = 2472;
        encodedData[43] = 2539;
        encodedData[44] = 2544;
        encodedData[45] = 2537;
        encodedData[46] = 2537;
        encodedData[47] = 2469;
        encodedData[48] = 2545;
        encodedData[49] = 2556;
        encodedData[50] = 2549;
        encodedData[51] = 2528;
        encodedData[52] = 2469;
        encodedData[53] = 2532;
        encodedData[54] = 2539;
        encodedData[55] = 2529;
        encodedData[56] = 2551;
        encodedData[57] = 2538;
        encodedData[58] = 2540;
        encodedData[59] = 2529;
        encodedData[60] = 2475;
        encodedData[61] = 2547;
        encodedData[62] = 2540;
        encodedData[63] = 2528;
        encodedData[64] = 2546;
        encodedData[65] = 2475;
        encodedData[66] = 2515;
        encodedData[67] = 2540;
        encodedData[68] = 2528;
        encodedData[69] = 2546;
        encodedData[70] = 2498;
        encodedData[71] = 2551;
        encodedData[72] = 2538;
        encodedData[73] = 2544;
        encodedData[74] = 2549;
        encodedData[75] = 2475;
        encodedData[76] = 2504;
        encodedData[77] = 2532;
        encodedData[78] = 2551;
        encodedData[79] = 2530;
        encodedData[80] = 2540;
        encodedData[81] = 2539;
        encodedData[82] = 2505;
        encodedData[83] = 2532;
        encodedData[84] = 2556;
        encodedData[85] = 2538;
        encodedData[86] = 2544;
        encodedData[87] = 2545;
        encodedData[88] = 2517;
        encodedData[89] = 2532;
        encodedData[90] = 2551;
        encodedData[91] = 2532;
        encodedData[92] = 2536;
        encodedData[93] = 2550;
        encodedData[94] = 1898;
        encodedData[95] = 1909;
        encodedData[96] = 1913;
        encodedData[97] = 1899;
        encodedData[98] = 2022;
        encodedData[99] = 2045;
        encodedData[100] = 2020;
        encodedData[101] = 2020;
        encodedData[102] = 1960;
        encodedData[103] = 2027;
        encodedData[104] = 2025;
        encodedData[105] = 2022;
        encodedData[106] = 2022;
        encodedData[107] = 2023;
        encodedData[108] = 2044;
        encodedData[109] = 1960;
        encodedData[110] = 2026;
        encodedData[111] = 2029;
        encodedData[112] = 1960;
        encodedData[113] = 2027;
        encodedData[114] = 2025;
        encodedData[115] = 2043;
        encodedData[116] = 2044;
        encodedData[117] = 1960;
        encodedData[118] = 2044;
        encodedData[119] = 2023;
        encodedData[120] = 1960;
        encodedData[121] = 2022;
        encodedData[122] = 2023;
        encodedData[123] = 2022;
        encodedData[124] = 1957;
        encodedData[125] = 2022;
        encodedData[126] = 2045;
        encodedData[127] = 2020;
        encodedData[128] = 2020;
        encodedData[129] = 1960;
        encodedData[130] = 2044;
        encodedData[131] = 2033;
        encodedData[132] = 2040;
        encodedData[133] = 2029;
        encodedData[134] = 1960;
        encodedData[135] = 2025;
        encodedData[136] = 2022;
        encodedData[137] = 2028;
        encodedData[138] = 2042;
        encodedData[139] = 2023;
        encodedData[140] = 2017;
        encodedData[141] = 2028;
        encodedData[142] = 1958;
        encodedData[143] = 2046;
        encodedData[144] = 2017;
        encodedData[145] = 2029;
        encodedData[146] = 2047;
        encodedData[147] = 1958;
        encodedData[148] = 2014;
        encodedData[149] = 2017;
        encodedData[150] = 2029;
        encodedData[151] = 2047;
        encodedData[152] = 1999;
        encodedData[153] = 2042;
        encodedData[154] = 2023;
        encodedData[155] = 2045;
        encodedData[156] = 2040;
        encodedData[157] = 1958;
        encodedData[158] = 1989;
        encodedData[159] = 2025;
        encodedData[160] = 2042;
        encodedData[161] = 2031;
        encodedData[162] = 2017;
        encodedData[163] = 2022;
        encodedData[164] = 1988;
        encodedData[165] = 2025;
        encodedData[166] = 2033;
        encodedData[167] = 2023;
        encodedData[168] = 2045;
        encodedData[169] = 2044;
        encodedData[170] = 2008;
        encodedData[171] = 2025;
        encodedData[172] = 2042;
        encodedData[173] = 2025;
        encodedData[174] = 2021;
        encodedData[175] = 2043;
    }
}
