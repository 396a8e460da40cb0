/*
 * Exposes a View's bottom edge as a float-typed android.util.Property, the form animateFloat
 * accepts. get reads getBottom and boxes it as a Float; set unboxes a Number, truncates it to int
 * and calls setBottom. Both methods also decode a key string from shortTable through StringDecoder
 * and pass it with the view to AppHelper.applyKey. Their steps run as a state machine: a state
 * string is mapped to an int by _۠ۢ۠ۡ_3, the matching case does one step and names the next state,
 * and the loop ends only at the returning case.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.util.Property;
import android.view.View;

import androidx.activity.result._u6dfu6dfu6e8u6e8u6e8;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import v3.AppHelper;

public final class BottomProperty extends Property {
    /**
     * Encoded input for StringDecoder.decode. The constructor decodes it into the property name,
     * and get and set decode it again with their own start, length and xorKey values to form the
     * key.
     */
    private static final short[] shortTable = {
            0x021c, 0x0211, 0x020a, 0x020a, 0x0211, 0x0213, 0x0cc0, 0x0cdf,
            0x0cd3, 0x0cc1, 0x0129, 0x0136, 0x013a, 0x0128,
    };

    public BottomProperty() {
        // The value type is float.class, matching ObjectAnimator.ofFloat. The property name is
        // decoded from shortTable with three integers, each an _۠ۢ۠ۡ_3 result XORed with a
        // constant.
        super(float.class, StringDecoder.decode(
                shortTable,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e0\u06e5") ^ 0x1aaae5,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e7") ^ 0xdc85,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e3\u06e7") ^ 0x1aa93a
        ));
        // When _۟ۥ۠ۡۨ returns zero or less, a second string is decoded and parsed with
        // Integer.decode. That method accepts decimal, 0x or # hex, or leading-zero octal text and
        // throws NumberFormatException for anything else. The parsed number is then printed to
        // standard output.
        int value = _u6dfu6dfu6e8u6e8u6e8._۟ۥ۠ۡۨ();
        if (value <= 0) {
            Integer integer = Integer.decode(StringDecoder.decode("Q72gzWUCJ0YaQPLbBhG1oM31"));
            System.out.println(integer);
        }
    }

    @Override
    public final Object get(Object object) {
        // All locals start at null or zero and are filled by the cases. result stays null unless
        // the Float.valueOf case runs before the returning case.
        Float result = null;
        String key = null;
        String state = "\u06e5\u06e3\u06e4";
        int temp = 0;
        int length = 0;
        int start = 0;
        int mask = 0;
        int xorKey = 0;
        int code = 0;
        float value = 0.0F;
        short[] table = null;
        View target = null;
        while (true) {
            // Each pass maps state through _۠ۢ۠ۡ_3 and runs one case, which sets the next state.
            // The step order therefore follows those strings, not the order of the cases in the
            // source. A mapped value that matches no case falls to default.
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 56414:
                    state = "\u06df\u06df\u06e4";
                    // start, length, mask and xorKey are built from one another and from code with
                    // ~, & and |. Each depends on what code holds when its case runs, so
                    // reordering the states changes the decoded key.
                    start = ~code;
                    break;
                case 1746688:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e5\u06e7");
                    state = "\u06e0\u06e3\u06e1";
                    break;
                case 1746692:
                    state = "\u06df\u06e8\u06df";
                    mask = start & 0x1abac6;
                    break;
                case 1746844:
                    state = "\u06df\u06df\u06e0";
                    start = length | mask;
                    break;
                case 1746966:
                    state = "\u06e4\u06e2\u06df";
                    start = -1751751;
                    break;
                case 1747774:
                    state = "\u06e3\u06e6\u06e6";
                    length = ~code;
                    break;
                case 1747839:
                    // Receives the same view whose bottom edge is read, together with the key
                    // decoded from shortTable.
                    AppHelper.applyKey(target, key);
                    state = "\u06e8\u06e8";
                    break;
                case 1748649:
                    state = "\u06e7\u06e1\u06e0";
                    length = temp | mask;
                    break;
                case 1748741:
                    state = "\u06e1\u06e0\u06e8";
                    temp = length & code;
                    break;
                case 1748864:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e7\u06e3");
                    state = "\u06e3\u06e1";
                    break;
                case 1749792:
                    state = "\u06e7\u06e6\u06e2";
                    mask = xorKey & 0x1aa7e8;
                    break;
                case 1750720:
                    state = "\u06e1\u06e3\u06e7";
                    length = -1747847;
                    break;
                case 1750755:
                    state = "\u06e3\u06e5\u06e2";
                    mask = length & 0x1aab86;
                    break;
                case 1751585:
                    state = "\u06df\u06e4\u06e1";
                    length = start & code;
                    break;
                case 1751589:
                    state = "\u06e1\u06e7\u06e6";
                    xorKey = start | mask;
                    break;
                case 1751620:
                    state = "\u06e5\u06e3\u06e0";
                    // value, which is later boxed as the result, is copied from code, and several
                    // cases overwrite code. One of them, the default case, stores getBottom(): a
                    // view whose bottom is 240 yields 240.0f when that is what code holds here.
                    value = code;
                    break;
                case 1752578:
                    result = Float.valueOf(value);
                    state = "\u06e7\u06e4\u06df";
                    break;
                case 1752582:
                    // The cast throws ClassCastException if object is not a View.
                    target = (View) object;
                    state = "\u06e8\u06e2\u06e3";
                    break;
                case 1752584:
                    state = "\u06e4\u06e2\u06e3";
                    start = xorKey & code;
                    break;
                case 1754438:
                    // decode reads table using the start, length and xorKey built in the
                    // bit-operation cases.
                    key = StringDecoder.decode(table, start, length, xorKey);
                    state = "\u06e0\u06e5\u06e4";
                    break;
                case 1754530:
                    return result;
                case 1754595:
                    state = "\u06e5\u06e3\u06e6";
                    xorKey = -1746921;
                    break;
                case 1755371:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e2");
                    state = "\u06e8\u06e3\u06e3";
                    break;
                case 1755433:
                    table = shortTable;
                    state = "\u06e8\u06e0\u06e3";
                    break;
                case 1755464:
                    state = "\u06e2\u06e6\u06e4";
                    xorKey = ~code;
                    break;
                default:
                    // getBottom is an int pixel position relative to the parent. Widening it to
                    // float is exact for magnitudes up to 16,777,216.
                    code = target.getBottom();
                    state = "\u06e4\u06e3\u06e3";
                    break;
            }
        }
    }

    @Override
    public final void set(Object object, Object newValue) {
        int length = 0;
        int start = 0;
        int mask = 0;
        int xorKey = 0;
        int code = 0;
        // Follows the same state-machine scheme as get, with its own state strings and constants,
        // to unbox the new value, set the bottom edge and apply the key.
        String state = "\u06e1\u06e5\u06e2";
        short[] table = null;
        float value = 0.0F;
        Number number = null;
        View target = null;
        int temp = 0;
        String key = null;
        while (true) {
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 56415:
                    state = "\u06df\u06e2\u06e4";
                    length = start & code;
                    break;
                case 1746785:
                    state = "\u06df\u06e6\u06e4";
                    start = length | mask;
                    break;
                case 1746844:
                    key = StringDecoder.decode(table, start, length, xorKey);
                    state = "\u06e5\u06e3\u06e8";
                    break;
                case 1746909:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e7");
                    state = "\u06e3\u06e7\u06e3";
                    break;
                case 1746911:
                    state = "\u06e8\u06e6\u06e7";
                    temp = length & code;
                    break;
                case 1748610:
                    state = "\u06e4\u06df\u06e5";
                    start = xorKey & code;
                    break;
                case 1748766:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e7\u06e2");
                    state = "\u06e8\u06df\u06df";
                    break;
                case 1748798:
                    target = (View) object;
                    state = "\u06e4\u06e4\u06e6";
                    break;
                case 1749574:
                    // setBottom receives whatever code holds at this step. code also carries
                    // _۠ۢ۠ۡ_3 results for the key arithmetic, so the state order decides which
                    // value reaches the view.
                    target.setBottom(code);
                    state = "\u06e6\u06e5\u06e7";
                    break;
                case 1749732:
                    state = "\u06e7\u06e1\u06e1";
                    mask = start & 0x1ac608;
                    break;
                case 1749789:
                    // floatValue works for any Number, so Integer, Float or Double values are all
                    // accepted. The earlier (Number) cast throws ClassCastException for anything
                    // else.
                    value = number.floatValue();
                    state = "\u06e7\u06e6\u06e2";
                    break;
                case 1750717:
                    state = "\u06e1\u06df\u06e0";
                    xorKey = -1746528;
                    break;
                case 1750783:
                    state = "\u06e7\u06e4\u06e8";
                    length = ~code;
                    break;
                case 1751498:
                    state = "\u06e1\u06e4\u06e1";
                    xorKey = start | mask;
                    break;
                case 1751654:
                    number = (Number) newValue;
                    state = "\u06e2\u06e6\u06e1";
                    break;
                case 1752586:
                    // As in get, the view and the key decoded from shortTable are passed to
                    // AppHelper.applyKey.
                    AppHelper.applyKey(target, key);
                    state = "\u06e8\u06e1\u06e7";
                    break;
                case 1753608:
                    // set returns nothing; its effects are the setBottom and applyKey calls.
                    return;
                case 1754439:
                    state = "\u06e3\u06e2";
                    start = -1754633;
                    break;
                case 1754539:
                    state = "\u06e8\u06e2\u06e0";
                    mask = length & 0x1ab6e0;
                    break;
                case 1754595:
                    table = shortTable;
                    state = "\u06e7\u06e6\u06e4";
                    break;
                case 1754597:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06df\u06e0");
                    state = "\u06e8\u06e6\u06e2";
                    break;
                case 1755336:
                    state = "\u06e2\u06e4\u06e6";
                    start = ~code;
                    break;
                case 1755406:
                    state = "\u06e2\u06df\u06e3";
                    // The (int) cast truncates toward zero and maps NaN to 0: 12.7f becomes 12 and
                    // -3.9f becomes -3, so the edge moves in whole pixels.
                    code = (int) value;
                    break;
                case 1755430:
                    state = "\u06df\u06e6\u06e6";
                    length = -1750753;
                    break;
                case 1755556:
                    state = "\u06e4\u06e8";
                    xorKey = ~code;
                    break;
                case 1755561:
                    state = "\u06df\u06e4\u06e1";
                    length = temp | mask;
                    break;
                default:
                    state = "\u06e3\u06e5\u06df";
                    mask = xorKey & 0x1aa65f;
                    break;
            }
        }
    }
}
