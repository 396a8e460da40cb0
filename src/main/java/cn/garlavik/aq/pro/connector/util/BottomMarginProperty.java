/*
 * Exposes a view's bottom margin as a float property that can be read and written through
 * android.util.Property. get reads the view's layout params, casts them to
 * ViewGroup.MarginLayoutParams and returns bottomMargin boxed as a Float. set converts the new
 * value to a float, truncates it to int, stores it in bottomMargin and calls setLayoutParams. Both
 * methods run as a loop over a state string whose looked-up code picks each step, and they share
 * the ENCODED table. The property name, the null-check messages and the strings handed to
 * AppHelper.applyValue are all produced from that table with computed keys.
 */
package cn.garlavik.aq.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import app.codec.StringXorDecoder;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.util.Objects;

import state.ValueSource;

import ordering.HexXorDecoderD;

import solver2.StringCodec;

import helpers.AppHelper;

// Property exposing a view's bottom margin as a float value.
public final class BottomMarginProperty extends Property {
    /**
     * Character data shared by the constructor, get and set; every decoded string in the class is
     * produced from this one table combined with the key arguments passed alongside it.
     */
    private static final short[] ENCODED = {
            1378, 1391, 1396, 1396, 1391, 1389, 1357, 1377, 1394, 1383, 1385, 1390,
            1599, 1568, 1580, 1598,
            1070, 1077, 1068, 1068, 1120, 1059, 1057, 1070, 1070, 1071, 1076, 1120,
            1058, 1061, 1120, 1059, 1057, 1075, 1076, 1120, 1076, 1071, 1120, 1070, 1071, 1070,
            1133, 1070, 1077, 1068, 1068, 1120, 1076, 1081, 1072, 1061, 1120, 1057, 1070, 1060,
            1074, 1071, 1065, 1060, 1134, 1078, 1065, 1061, 1079, 1134, 1046, 1065, 1061, 1079,
            1031, 1074, 1071, 1077, 1072, 1134, 1037, 1057, 1074, 1063, 1065, 1070, 1036, 1057,
            1081, 1071, 1077, 1076, 1040, 1057, 1074, 1057, 1069, 1075, 3067, 3044, 3048, 3066,
            1622, 1613, 1620, 1620, 1560, 1627, 1625, 1622, 1622, 1623, 1612, 1560, 1626, 1629,
            1560, 1627, 1625, 1611, 1612, 1560, 1612, 1623, 1560, 1622, 1623, 1622, 1557, 1622,
            1613, 1620, 1620, 1560, 1612, 1601, 1608, 1629, 1560, 1625, 1622, 1628, 1610, 1623,
            1617, 1628, 1558, 1614, 1617, 1629, 1615, 1558, 1646, 1617, 1629, 1615, 1663, 1610,
            1623, 1613, 1608, 1558, 1653, 1625, 1610, 1631, 1617, 1622, 1652, 1625, 1601, 1623,
            1613, 1612, 1640, 1625, 1610, 1625, 1621, 1611};

    /**
     * Registers the property with value type float.class and a name decoded from ENCODED.
     */
    public BottomMarginProperty() {
        // Each of the three key arguments has the form (c & ~x) | (~c & x), which is the bitwise
        // XOR of the constant c with the code returned for the state string x.
        super(float.class,
                StringXorDecoder.xorChars(ENCODED, 0xdcda & (~_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e1")) |
                        (~0xdcda) & _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e1"), 0x1ac169 & (~_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0\u06df")) |
                        (~0x1ac169) & _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0\u06df"), 0x1abb9e & (~_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e1")) |
                        (~0x1abb9e) & _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e1")));
        // The console line is printed only when ValueSource.read() returns zero or more; a
        // negative reading skips it.
        boolean shouldPrint = ValueSource.read() >= 0;
        if (shouldPrint) {

            System.out.println(StringDecoder.decode("jbUb161rQDa3tf5QI1m7YL13H"));
        }
    }

    /**
     * Returns the bottom margin of object, which must be a View whose layout params are
     * ViewGroup.MarginLayoutParams; a margin of 24 pixels comes back as 24.0f. Throws
     * NullPointerException with a decoded message when the view has no layout params, and
     * ClassCastException when object is not a View or its params carry no margins.
     */
    @Override // android.util.Property
    public final Object get(Object object) {
        // Holds the boxed margin and is assigned only in the conversion step; the exit case
        // returns whatever it holds.
        Float result = null;
        int key0 = 0;
        int key1 = 0;
        int key2 = 0;
        int masked = 0;
        int key3 = 0;
        int code = 0;
        short[] chars = null;
        View view = null;
        ViewGroup.LayoutParams params = null;
        // Starting state; the lookup maps each state string to the case code that runs next.
        String state = "\u06e8\u06e6\u06e8";
        Object target = object;

        // Each state string maps to a code that selects the next step.
        while (true) {
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 56510:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e4\u06e8");
                    state = "\u06e3\u06e6\u06df";
                    // The key is the bitwise complement of the looked-up code, so a code of 5
                    // gives -6.
                    key2 = ~code;
                    continue;
                case 1746787:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e0\u06df");
                    state = "\u06e7\u06e8\u06e5";
                    key0 = ~code;
                    continue;
                case 1746850:
                    // Hands the view together with a string decoded from ENCODED using key2, key1
                    // and key3 to AppHelper.applyValue; the key values reaching this step depend
                    // on every earlier key update.
                    AppHelper.applyValue(view, HexXorDecoderD.xorShorts(chars, key2, key1, key3));
                    state = "\u06e1\u06e7\u06e3";
                    continue;
                case 1747905:
                    // Keeps the bits of key1 that are also set in code, then adds the bits of
                    // masked; for example key1 0b1100, code 0b1010 and masked 0b0001 give 0b1001.
                    key0 = key1 & code;
                    state = "\u06df\u06e4\u06e7";
                    key1 = key0 | masked;
                    continue;
                case 1748674:
                    return result;
                case 1748861:
                    // Needs view to have been assigned by the cast step; params can be null here,
                    // which is what the requireNonNull step rejects.
                    params = view.getLayoutParams();
                    chars = ENCODED;
                    state = "\u06e8\u06e7\u06e8";
                    continue;
                case 1749666:
                    masked = 0x1ab489 & key3;
                    state = "\u06e5\u06e4\u06e2";
                    key3 = -1750154;
                    continue;
                case 1749764:
                    masked = key1 & code;
                    state = "\u06e5\u06e2\u06e0";
                    key0 = masked | key2;
                    continue;
                case 1750724:
                    // The cast throws ClassCastException when the params are not
                    // MarginLayoutParams; the int margin is kept in code until it is converted.
                    code = ((ViewGroup.MarginLayoutParams) params).bottomMargin;
                    state = "\u06e4\u06e8\u06e4";
                    continue;
                case 1750748:
                    state = "\u06e5\u06df\u06e5";
                    masked = key2 & 0x1aaf29;
                    key2 = -1748778;
                    continue;
                case 1751525:
                    key1 = key2 & code;
                    state = "\u06df\u06e2\u06e6";
                    key3 = key1 | masked;
                    continue;
                case 1751776:
                    // Widening int to float is exact for margins up to 2^24 in magnitude, so 24
                    // becomes 24.0f.
                    result = (float) code;
                    state = "\u06e1\u06e1\u06e2";
                    continue;
                case 1752459:
                    key1 = key2 & code;
                    state = "\u06e8\u06e7\u06e0";
                    key2 = key1 | masked;
                    continue;
                case 1752547:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e8");
                    state = "\u06e8\u06e3\u06e8";
                    key1 = ~code;
                    continue;
                case 1752583:
                    state = "\u06e4\u06e0\u06e1";
                    masked = key0 & 0x1acc8c;
                    key2 = -1756301;
                    continue;
                case 1752609:
                    key1 = key2 & code;
                    state = "\u06e8\u06e8\u06e1";
                    key2 = key1 | masked;
                    continue;
                case 1752611:
                    key2 = key3 & code;
                    state = "\u06e6\u06e4";
                    key3 = key2 | masked;
                    continue;
                case 1754594:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e1");
                    state = "\u06e2\u06e2\u06e2";
                    key3 = ~code;
                    continue;
                case 1754660:
                    state = "\u06e2\u06e5\u06e7";
                    key2 = key0 & 0x1abdb4;
                    key1 = -1752501;
                    continue;
                case 1755469:
                    state = "\u06e5\u06e4\u06e0";
                    masked = key1 & 0x1abdc0;
                    key2 = -1752513;
                    continue;
                case 1755562:
                    view = (View) target;
                    chars = ENCODED;
                    state = "\u06e7\u06e6\u06e1";
                    continue;
                case 1755585:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3");
                    state = "\u06e5\u06e8\u06e1";
                    key1 = ~code;
                    continue;
                case 1755593:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e3");
                    state = "\u06e5\u06e3\u06e5";
                    key0 = ~code;
                    continue;
                case 1755617:
                    // Throws NullPointerException with a message decoded from ENCODED when the
                    // view has no layout params; on success target is replaced by the params
                    // object.
                    target = Objects.requireNonNull(params, StringDecoder.decode(chars, key0, key2, key3));
                    state = "\u06e3\u06e5\u06e6";
                    continue;
                default:
                    // Any code without its own case lands here, which resets masked and key1 and
                    // moves to a fixed state so the loop keeps going.
                    state = "\u06e0\u06e7\u06e8";
                    masked = key1 & 0xdcb9;
                    key1 = -56506;
                    continue;
            }
        }

    }

    /**
     * Writes newValue, which must be a non-null Number, as the bottom margin of the View object.
     * The int cast truncates toward zero, so 12.7f becomes 12 and -3.9f becomes -3. Throws
     * NullPointerException when the view has no layout params or newValue is null, and
     * ClassCastException for a non-View target, a non-Number value or params without margins.
     */
    @Override // android.util.Property
    public final void set(Object object, Object newValue) {
        ViewGroup.LayoutParams params = null;
        Number number = null;
        View view = null;
        int code = 0;
        short[] chars = null;
        int key1 = 0;
        int masked = 0;
        int key0 = 0;
        ViewGroup.MarginLayoutParams margins = null;
        Object target = object;
        // Starting state; each string is looked up to pick the case that runs next.
        String state = "\u06e7\u06e3\u06e5";
        float value = 0.0F;
        int key3 = 0;
        int key2 = 0;

        // Each state string maps to a code that selects the next step.
        while (true) {
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 56447:
                    // key3 keeps only its bits that are also set in code and then gains the bits
                    // in masked.
                    key1 = key3 & code;
                    key3 = key1 | masked;
                    state = "\u06e8\u06df\u06df";
                    continue;
                case 56506:
                    key1 = key0 & 0x1ab682;
                    state = "\u06e5\u06e4\u06e7";
                    key2 = -1750659;
                    continue;
                case 56510:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06df");
                    state = "\u06e0\u06e8\u06e0";
                    key2 = ~code;
                    continue;
                case 1746718:
                    masked = key1 & 0x1ab6c1;
                    state = "\u06e6\u06e0\u06e8";
                    key1 = -1750722;
                    continue;
                case 1746974:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e7\u06e0");
                    state = "\u06e6\u06df\u06e4";
                    key0 = ~code;
                    continue;
                case 1747679:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e3");
                    state = "\u06e6\u06e0";
                    key0 = ~code;
                    continue;
                case 1747928:
                    masked = key2 & 0x1aabf6;
                    state = "\u06e6\u06e8\u06e8";
                    key1 = -1747959;
                    continue;
                case 1747935:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e7\u06df");
                    state = "\u06e5\u06df\u06e8";
                    key2 = ~code;
                    continue;
                case 1749696:
                    margins = (ViewGroup.MarginLayoutParams) params;
                    // The narrowing cast truncates toward zero, clamps values outside the int
                    // range to Integer.MAX_VALUE or Integer.MIN_VALUE, and turns NaN into 0.
                    code = (int) value;
                    state = "\u06e3\u06e3\u06e6";
                    continue;
                case 1749855:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06df\u06e2");
                    state = "\u06e4\u06e4";
                    key3 = ~code;
                    continue;
                case 1750662:
                    // Changing the field alone does not relayout the view; setLayoutParams is what
                    // makes the new margin take effect, so these two lines belong together.
                    margins.bottomMargin = code;
                    view.setLayoutParams(margins);
                    state = "\u06e4\u06e7\u06e1";
                    continue;
                case 1750819:
                    key0 = key2 & code;
                    key2 = key0 | masked;
                    state = "\u06e7\u06e4\u06e5";
                    continue;
                case 1751679:
                    key2 = key1 & code;
                    key3 = key2 | masked;
                    state = "\u06e0\u06e0\u06df";
                    continue;
                case 1751742:
                    return;
                case 1752462:
                    masked = key2 & 0x1ac23a;
                    state = "\u06e3\u06e8\u06e8";
                    key2 = -1753659;
                    continue;
                case 1752616:
                    masked = key2 & code;
                    state = "\u06e6\u06e4";
                    key0 = masked | key1;
                    continue;
                case 1753419:
                    masked = key0 & 0x1aa942;
                    state = "\u06e4\u06e5\u06e0";
                    key1 = -1747267;
                    continue;
                case 1753454:
                    key2 = key1 & code;
                    key1 = key2 | masked;
                    state = "\u06e0\u06e8\u06e7";
                    continue;
                case 1753514:
                    // Same null check as in get, with its message decoded by StringCodec from
                    // ENCODED using key0, key1 and key3.
                    target = Objects.requireNonNull(params, StringCodec.decodeChars(chars, key0, key1, key3));
                    state = "\u06e2\u06e3\u06e1";
                    continue;
                case 1753702:
                    key2 = key1 & code;
                    key1 = key2 | masked;
                    state = "\u06e6\u06e2\u06e6";
                    continue;
                case 1754505:
                    view = (View) target;
                    // A null newValue passes this cast and fails later when floatValue is called
                    // on it.
                    number = (Number) newValue;
                    state = "\u06e7\u06e5\u06e2";
                    continue;
                case 1754536:
                    // Passes the view and a string decoded from ENCODED with key1, key2 and key3
                    // to AppHelper.applyValue.
                    AppHelper.applyValue(view, StringDecoder.decode(chars, key1, key2, key3));
                    state = "\u06e8\u06df\u06e3";
                    continue;
                case 1754564:
                    // The float is kept in value until the margins step narrows it to int.
                    value = number.floatValue();
                    chars = ENCODED;
                    state = "\u06e2\u06e8\u06e5";
                    continue;
                case 1755336:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e0");
                    state = "\u06df\u06e0\u06df";
                    key1 = ~code;
                    continue;
                case 1755340:
                    params = view.getLayoutParams();
                    chars = ENCODED;
                    state = "\u06df\u06e8\u06e7";
                    continue;
                default:
                    // Fallback for codes without their own case: it resets masked and key3 and
                    // moves to a fixed state so the loop continues.
                    masked = 0x1aa14e & key3;
                    key3 = -1745231;
                    state = "\u06e4\u06e3";
                    continue;
            }
        }
    }
}
