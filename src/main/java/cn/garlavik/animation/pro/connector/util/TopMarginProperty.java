/*
 * Exposes a view's top margin as a float android.util.Property. get reads
 * ViewGroup.MarginLayoutParams.topMargin and returns it as a Float. set truncates a Number to int,
 * writes it into the same params and applies them again with setLayoutParams. Both accessors are a
 * loop over a switch: each case does one step, stores the next state string and continues, and an
 * int derived from that string picks the following case. The shared short table, together with
 * three int keys built from XOR steps, goes to decoders that produce the property name and the
 * messages passed to the null checks.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import boofcv.factory.transform.census._u6dfu6e1u6e2u6e0u6e2;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.lib.go.GoStringDecoder;

import java.util.Objects;

import app.codec4.CipherTextB;

import strdecode.StringDecoderB;

import helper.AppHelper;

/**
 * Property that reads and writes the top margin of a view's margin layout params.
 */
public final class TopMarginProperty extends Property {
    /**
     * Shared by propertyName, get and set. Every use passes it to a decoder along with three int
     * keys, so editing any value changes the decoded name and messages.
     */
    private static final short[] encodedTable = {1321, 1330, 1325, 1296, 1340, 1327, 1338, 1332, 1331, 3276, 3283, 3295, 3277, 2665, 2674, 2667, 2667, 2599, 2660, 2662, 2665, 2665, 2664, 2675, 2599, 2661, 2658, 2599, 2660, 2662, 2676, 2675, 2599, 2675, 2664, 2599, 2665, 2664, 2665, 2602, 2665, 2674, 2667, 2667, 2599, 2675, 2686, 2679, 2658, 2599, 2662, 2665, 2659, 2677, 2664, 2670, 2659, 2601, 2673, 2670, 2658, 2672, 2601, 2641, 2670, 2658, 2672, 2624, 2677, 2664, 2674, 2679, 2601, 2634, 2662, 2677, 2656, 2670, 2665, 2635, 2662, 2686, 2664, 2674, 2675, 2647, 2662, 2677, 2662, 2666, 2676, 2607, 2608, 2620, 2606, 1055, 1028, 1053, 1053, 1105, 1042, 1040, 1055, 1055, 1054, 1029, 1105, 1043, 1044, 1105, 1042, 1040, 1026, 1029, 1105, 1029, 1054, 1105, 1055, 1054, 1055, 1116, 1055, 1028, 1053, 1053, 1105, 1029, 1032, 1025, 1044, 1105, 1040, 1055, 1045, 1027, 1054, 1048, 1045, 1119, 1031, 1048, 1044, 1030, 1119, 1063, 1048, 1044, 1030, 1078, 1027, 1054, 1028, 1025, 1119, 1084, 1040, 1027, 1046, 1048, 1055, 1085, 1040, 1032, 1054, 1028, 1029, 1057, 1040, 1027, 1040, 1052, 1026};

    /**
     * Registers float as the value type and the result of propertyName as the name with the
     * Property base class.
     */
    public TopMarginProperty() {
        super(float.class, propertyName());
        // When the int from this helper is zero or more, a decoded string is parsed as a double
        // and printed to standard output. Double.parseDouble throws NumberFormatException for
        // non-numeric text, and that exception would propagate out of the constructor.
        int check = _u6dfu6e1u6e2u6e0u6e2._ۢ۠۟ۤ();
        if (check >= 0) {
            double parseDouble = Double.parseDouble(StringDecoder.decode("GR"));
            System.out.println(parseDouble);
        }
    }

    // Decodes the property name from the encoded table.
    private static String propertyName() {
        short[] table = encodedTable;
        int partA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e4\u06e0");
        int partB = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e3\u06e6");
        int partC = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e2\u06e6");
        // Each key goes through (~k & m) | (~m & k), which equals k ^ m. For k = 0b1100 and m =
        // 0b1010, ~k & m is 0b0010 and ~m & k is 0b0100, giving 0b0110. The decoder receives
        // partB's result first, then partC's, then partA's.
        return StringDecoder.decode(table, ~partB & 0x1aaf04 | ~0x1aaf04 & partB,
                ~partC & 0x1abde0 | ~0x1abde0 & partC, ~partA & 0x1ab783 | ~0x1ab783 & partA);
    }

    /**
     * Returns the top margin of the View passed in, widened from int to Float; a topMargin of 24
     * yields 24.0f.
     */
    @Override
    public final Object get(Object object) {
        // Every local starts empty because the steps that fill them run in separate loop passes.
        // partA to partF carry key halves between passes, and subject first holds the argument,
        // then the non-null layout params.
        Float topMargin = null;
        int partA = 0;
        int partB = 0;
        int partC = 0;
        int partD = 0;
        int partE = 0;
        int partF = 0;
        short[] table = null;
        View view = null;
        ViewGroup.LayoutParams layoutParams = null;
        String state = "\u06e2\u06e2\u06e1";
        Object subject = object;
        // Each state string selects the next step.
        while (true) {
            // The int for the current state string picks the case. Every case except the return
            // sets a new state and continues, so the loop ends only by returning topMargin or by
            // an exception.
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 56321:
                    // The view and a message decoded from the table with keys partC, partB and
                    // partE are handed to AppHelper.checkParameter.
                    AppHelper.checkParameter(view, StringDecoder.decode(table, partC, partB, partE));
                    state = "\u06e2\u06e3";
                    continue;
                case 56385:
                    // Relies on view having been set by the cast step; table is loaded again for
                    // the requireNonNull message.
                    layoutParams = view.getLayoutParams();
                    table = encodedTable;
                    state = "\u06e4\u06e1\u06e5";
                    continue;
                case 56544:
                    return topMargin;
                case 1746692:
                    state = "\u06e2\u06e6\u06e1";
                    // With partC holding ~key, partD becomes ~key & 0x1aba03 and partC becomes
                    // -1751556, which is ~0x1aba03. A later step forms key & ~mask and ORs it with
                    // partD, giving key ^ 0x1aba03, the same identity used in propertyName.
                    partD = partC & 0x1aba03;
                    partC = -1751556;
                    continue;
                case 1746816:
                    // partF keeps the raw key for the second half of the XOR, while partC gets its
                    // complement.
                    partF = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e7");
                    state = "\u06df\u06df\u06e4";
                    partC = ~partF;
                    continue;
                case 1746935:
                    partF = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06e1");
                    state = "\u06e7\u06e2\u06e5";
                    partA = ~partF;
                    continue;
                case 1748738:
                    // Same split XOR with mask 0x1aa79e; -1746847 is ~0x1aa79e.
                    partD = 0x1aa79e & partE;
                    state = "\u06e7\u06df\u06e0";
                    partE = -1746847;
                    continue;
                case 1748857:
                    state = "\u06e6\u06e7\u06e8";
                    // Same split XOR with mask 0x1ab6ad; -1750702 is its complement.
                    partD = partB & 0x1ab6ad;
                    partC = -1750702;
                    continue;
                case 1748861:
                    state = "\u06e6\u06e1\u06e1";
                    // Mask 0x1aa0c6 with complement -1745095.
                    partD = partA & 0x1aa0c6;
                    partC = -1745095;
                    continue;
                case 1748866:
                    // Second half of a split XOR: partB & partF keeps the key bits outside the
                    // mask, and ORing in partD completes key ^ mask.
                    partD = partB & partF;
                    state = "\u06e8\u06e0\u06e4";
                    partA = partD | partC;
                    continue;
                case 1749665:
                    // Throws ClassCastException if the argument is not a View; a null argument
                    // passes the cast.
                    view = (View) subject;
                    table = encodedTable;
                    state = "\u06e8\u06e1\u06e1";
                    continue;
                case 1749667:
                    partF = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2\u06e1");
                    state = "\u06e8\u06e8\u06e1";
                    partB = ~partF;
                    continue;
                case 1749789:
                    partB = partC & partF;
                    state = "\u06e2\u06e2\u06e3";
                    partC = partB | partD;
                    continue;
                case 1750569:
                    // The cast throws ClassCastException when the params carry no margins. partF
                    // is reused here to hold the margin in pixels rather than a key.
                    partF = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
                    state = "\u06e6\u06e4\u06e4";
                    continue;
                case 1751492:
                    // requireNonNull returns its argument, so subject now holds the same params; a
                    // null value throws NullPointerException with the decoded message.
                    subject = Objects.requireNonNull(layoutParams, GoStringDecoder.decode(table, partA, partC, partE));
                    state = "\u06e3\u06e0\u06e6";
                    continue;
                case 1751560:
                    partF = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06df\u06e0");
                    state = "\u06e1\u06e7\u06e3";
                    partA = ~partF;
                    continue;
                case 1753478:
                    partB = partC & partF;
                    state = "\u06df\u06e7\u06df";
                    partE = partB | partD;
                    continue;
                case 1753574:
                    // The int-to-float conversion is exact for margins whose magnitude is at most
                    // 2^24.
                    topMargin = (float) partF;
                    state = "\u06e7\u06e7";
                    continue;
                case 1753671:
                    partB = partC & partF;
                    state = "\u06e4\u06df\u06df";
                    partC = partB | partD;
                    continue;
                case 1754376:
                    partC = partE & partF;
                    state = "\u06df\u06e3\u06e4";
                    partE = partC | partD;
                    continue;
                case 1754474:
                    state = "\u06e1\u06e7\u06e8";
                    // Mask 0x1ab310 with complement -1749777.
                    partC = partA & 0x1ab310;
                    partB = -1749777;
                    continue;
                case 1755372:
                    partF = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e6");
                    state = "\u06e1\u06e7\u06df";
                    partB = ~partF;
                    continue;
                case 1755400:
                    partF = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e2\u06e6");
                    state = "\u06e1\u06e3\u06e4";
                    partE = ~partF;
                    continue;
                case 1755617:
                    state = "\u06e0\u06e8\u06e3";
                    // Mask 0x1aba27 with complement -1751592.
                    partD = partB & 0x1aba27;
                    partB = -1751592;
                    continue;
                default:
                    // Reached for any key value without its own case. It combines partB, partF and
                    // partD into partB in the same way as the other second-half steps.
                    partA = partB & partF;
                    state = "\u06e0\u06e1";
                    partB = partA | partD;
                    continue;
            }
        }
    }

    /**
     * Writes newValue, taken as a Number, into the view's top margin and hands the params back to
     * the view.
     */
    @Override
    public final void set(Object target, Object newValue) {
        ViewGroup.LayoutParams layoutParams = null;
        Number number = null;
        View view = null;
        int partA = 0;
        short[] table = null;
        int partB = 0;
        int partC = 0;
        int partD = 0;
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        // subject starts as the target and is later overwritten with the non-null layout params.
        // partA first holds keys and later the truncated margin, so its meaning depends on which
        // step last wrote it.
        Object subject = target;
        String state = "\u06df\u06e6\u06e2";
        float topMargin = 0.0F;
        int partE = 0;
        int partF = 0;
        // Each state string selects the next step.
        while (true) {
            // Same dispatch as in get; the return case is the only exit apart from exceptions.
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 56290:
                    partA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0\u06df");
                    state = "\u06df\u06e5\u06e0";
                    partF = ~partA;
                    continue;
                case 56478:
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    // The (int) cast truncates toward zero: 12.9f becomes 12 and -3.7f becomes -3.
                    // NaN becomes 0, and values outside int range clamp to Integer.MAX_VALUE or
                    // Integer.MIN_VALUE.
                    partA = (int) topMargin;
                    state = "\u06e7\u06e6";
                    continue;
                case 56543:
                    // Assigning topMargin alone does not trigger a new layout; setLayoutParams
                    // gives the params back to the view so the new margin takes effect.
                    marginLayoutParams.topMargin = partA;
                    view.setLayoutParams(marginLayoutParams);
                    state = "\u06e8\u06e3\u06e6";
                    continue;
                case 1746816:
                    partC = partF & partA;
                    state = "\u06e2\u06e2";
                    partD = partC | partB;
                    continue;
                case 1746874:
                    // Split XOR with mask 0x1ac161; -1753442 is its complement.
                    partC = partF & 0x1ac161;
                    state = "\u06e6\u06e5\u06e2";
                    partF = -1753442;
                    continue;
                case 1746879:
                    // Mask 0x1aaf71 with complement -1748850.
                    partC = partD & 0x1aaf71;
                    state = "\u06e3\u06df\u06e3";
                    partB = -1748850;
                    continue;
                case 1746907:
                    view = (View) subject;
                    // newValue must be a Number or a ClassCastException follows. A null newValue
                    // passes the cast, but the floatValue call then throws NullPointerException.
                    number = (Number) newValue;
                    state = "\u06e1\u06e8\u06e6";
                    continue;
                case 1747811:
                    partA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e1\u06e1");
                    state = "\u06df\u06e5\u06e5";
                    partD = ~partA;
                    continue;
                case 1747834:
                    // Mask 0x1ac1ba with complement -1753531.
                    partB = partD & 0x1ac1ba;
                    state = "\u06df\u06e3\u06e4";
                    partF = -1753531;
                    continue;
                case 1748679:
                    // Mask 0x1aade5 with complement -1748454.
                    partC = 0x1aade5 & partE;
                    partE = -1748454;
                    state = "\u06e4\u06e7\u06e1";
                    continue;
                case 1748798:
                    // Unlike get, the message here comes from StringDecoderB.decodeChars, with
                    // keys partB, partF and partE.
                    AppHelper.checkParameter(view, StringDecoderB.decodeChars(table, partB, partF, partE));
                    state = "\u06e7\u06e4\u06e5";
                    continue;
                case 1748895:
                    // Keeps the full float until the step that casts it for the margin field.
                    topMargin = number.floatValue();
                    table = encodedTable;
                    state = "\u06e5\u06e8\u06e7";
                    continue;
                case 1749725:
                    // Mask 0x1aaf2d with complement -1748782.
                    partC = partF & 0x1aaf2d;
                    state = "\u06e3\u06e1\u06e4";
                    partB = -1748782;
                    continue;
                case 1749854:
                    // Mask 0x1aaed2 with complement -1748691.
                    partC = partB & 0x1aaed2;
                    state = "\u06e4\u06e5\u06e8";
                    partB = -1748691;
                    continue;
                case 1750535:
                    // Completes a key as (partB & partA) | partC, the second half of the split
                    // XOR.
                    partF = partB & partA;
                    partE = partF | partC;
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 1750598:
                    partF = partB & partA;
                    partB = partF | partC;
                    state = "\u06e5\u06e5\u06e3";
                    continue;
                case 1751687:
                    partF = partB & partA;
                    partB = partF | partC;
                    state = "\u06df\u06e1";
                    continue;
                case 1751742:
                    partB = partE & partA;
                    partE = partB | partC;
                    state = "\u06e5\u06e0\u06e1";
                    continue;
                case 1752486:
                    partA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06df\u06e7");
                    state = "\u06e2\u06e8\u06e4";
                    partB = ~partA;
                    continue;
                case 1752643:
                    // The message for a null params value is decoded by CipherTextB.decodeShorts
                    // with keys partD, partB and partE.
                    subject = Objects.requireNonNull(layoutParams, CipherTextB.decodeShorts(table, partD, partB, partE));
                    state = "\u06e5\u06e3";
                    continue;
                case 1752679:
                    partA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4\u06e3");
                    state = "\u06e0\u06e5\u06df";
                    partD = ~partA;
                    continue;
                case 1752740:
                    partA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e5\u06e2");
                    state = "\u06e1\u06e1\u06e7";
                    partE = ~partA;
                    continue;
                case 1753603:
                    partD = partF & partA;
                    partF = partD | partC;
                    state = "\u06e1\u06e5\u06e2";
                    continue;
                case 1754536:
                    // Needs view from the cast step. The table is loaded again because the next
                    // decode reads it.
                    layoutParams = view.getLayoutParams();
                    table = encodedTable;
                    state = "\u06e0\u06e4\u06e7";
                    continue;
                case 1755467:
                    // Leaves the loop once the margin has been written and the params applied to
                    // the view.
                    return;
                default:
                    // Any key value without its own case fetches another key and stores its
                    // complement in partF.
                    partA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e8");
                    state = "\u06e2\u06e4\u06df";
                    partF = ~partA;
                    continue;
            }
        }
    }
}
