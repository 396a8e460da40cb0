/*
 * Responds to a click with a state-driven loop in which a static helper converts the current state
 * string into the switch key and each case performs one step before naming the next state. The
 * steps take the activity from the connector field, combine constants and helper values into three
 * keys, decode the static short table with them, report the text through AppHelper.reportEvent and
 * finally call showResourceDialog with a derived int. The final connector field and the static
 * table are the only state the clicks share, and every call restarts from the same initial state.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.view.View;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import cn.garlavik.app.pro.connector.BaseDialogActivity;

import org.repackage.a.a.a.a._u6e2u6e8u6e2u6e5;

import util.AppHelper;

/**
 * Connector 单击事件处理
 * <p>
 */
public final class ConnectorClickHandler implements View.OnClickListener {
    /**
     * Activity used by every click; stored unchecked by the constructor, so a null only surfaces
     * when onClick calls into it.
     */
    public final BaseDialogActivity connector;

    public ConnectorClickHandler(BaseDialogActivity connector) {
        this.connector = connector;

        // Opaque check that only guards a diagnostic print
        if (_u6e2u6e8u6e2u6e5._ۣ۟ۢۡ۟() >= 0) {
            // Float.parseFloat throws NumberFormatException on non-numeric decoded text, ending
            // construction; otherwise the number is just printed.
            float _pro = Float.parseFloat(StringDecoder.decode("SikpFb"));
            System.out.println(_pro);
        }
    }

    /**
     * Table handed by reference to StringDecoder.decode along with the three computed keys.
     */
    private static final short[] encodedShorts = {956, 1017, 1019, 1004, 1009, 1006, 1009, 1004, 993};

    @Override
    public final void onClick(View view) {
        // Wrapped in a one-element Object array, cast back to Integer and later unboxed into
        // value.
        Integer seed = new Integer(2130777125);
        String state = "\u06e1\u06e3\u06e6";
        BaseDialogActivity activity = null;
        short[] encoded = null;
        int value = 0;
        int keyThird = 0;
        int mixed = 0;
        int keyFirst = 0;
        int keySecond = 0;
        int partial = 0;
        String text = null;
        Integer boxed = null;
        int masked = 0;
        Object boxedObject = null;
        int resId = 0;
        // Flattened control flow: decodes the action text, hands it over, then applies the derived resource id
        while (true) {
            // Case order in the source is irrelevant; only the state string each case stores
            // decides which step runs next.
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 56353:
                    // Throws NullPointerException on unboxing if boxed has not been assigned yet.
                    value = boxed;
                    state = "\u06df\u06e8\u06e6";
                    continue;
                case 1746757:
                    state = "\u06e0\u06e5\u06e4";
                    keyThird = ~value;
                    continue;
                case 1746819:
                    {
                        // Depends on the step copying connector into activity having already run,
                        // since activity starts as null.
                        activity.showResourceDialog(resId);
                        state = "\u06e0\u06df\u06e1";
                        continue;
                    }
                case 1746911:
                    value = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e1\u06e3");
                    state = "\u06df\u06e1\u06e7";
                    continue;
                case 1746973:
                    state = "\u06df\u06e2\u06e1";
                    resId = -1054006;
                    continue;
                case 1747650:
                    // Only way out of the loop.
                    return;
                case 1747651:
                    state = "\u06df\u06e3\u06e7";
                    resId = value | masked;
                    continue;
                case 1747810:
                    value = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0");
                    state = "\u06e2\u06e7\u06e1";
                    continue;
                case 1747839:
                    state = "\u06e3\u06e4\u06e3";
                    // With keyThird at -1749277, the mask 0x1ab11c = 1749276 is its complement, so
                    // mixed becomes 0.
                    mixed = 0x1ab11c & keyThird;
                    continue;
                case 1747903:
                    boxedObject = (new Object[]{seed})[0];
                    state = "\u06e5\u06e1\u06e8";
                    continue;
                case 1748740:
                    activity = connector;
                    state = "\u06e3\u06df\u06e3";
                    continue;
                case 1748829:
                    state = "\u06e8\u06e7\u06e5";
                    keySecond = -1770;
                    continue;
                case 1749665:
                    state = "\u06e0\u06df\u06e2";
                    // 0x101535 = 1054005 and -1054006 = ~1054005, so with resId at that constant
                    // value is 0.
                    value = 0x101535 & resId;
                    continue;
                case 1749671:
                    // The keys are produced by the bitwise steps in this switch, so the text
                    // depends on every one of their constants.
                    text = StringDecoder.decode(encoded, keyFirst, keySecond, keyThird);
                    state = "\u06e2\u06e3\u06e7";
                    continue;
                case 1749698:
                    state = "\u06e5\u06e3\u06e5";
                    keyThird = keyFirst | mixed;
                    continue;
                case 1749702:
                    // Needs both text and activity set, so the decode and the activity copy must
                    // precede it.
                    AppHelper.reportEvent(activity, text);
                    state = "\u06e0\u06e7\u06e6";
                    continue;
                case 1749795:
                    state = "\u06e3\u06e0\u06e4";
                    keySecond = keyFirst & value;
                    continue;
                case 1749820:
                    state = "\u06e7\u06e7\u06e7";
                    keySecond = ~value;
                    continue;
                case 1750535:
                    encoded = encodedShorts;
                    state = "\u06df\u06e6\u06e6";
                    continue;
                case 1750567:
                    state = "\u06e0\u06e4\u06e6";
                    keyFirst = keySecond | mixed;
                    continue;
                case 1750690:
                    state = "\u06e8\u06e5\u06e0";
                    keyThird = -1749277;
                    continue;
                case 1752455:
                    state = "\u06e2\u06e6\u06e7";
                    keyFirst = -1746973;
                    continue;
                case 1752460:
                    state = "\u06e6\u06e4\u06e6";
                    keyFirst = ~value;
                    continue;
                case 1752524:
                    boxed = (Integer) boxedObject;
                    state = "\u06e1\u06e2";
                    continue;
                case 1752583:
                    value = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e8\u06e5");
                    state = "\u06e5\u06df\u06e6";
                    continue;
                case 1753576:
                    state = "\u06e5\u06df\u06e1";
                    // 0x1aa81c = 1746972 is the complement of -1746973, so with keyFirst at that
                    // constant the AND is 0.
                    mixed = 0x1aa81c & keyFirst;
                    continue;
                case 1753665:
                    state = "\u06e2\u06e2\u06e7";
                    keySecond = partial | mixed;
                    continue;
                case 1754631:
                    state = "\u06e1\u06e6\u06e2";
                    // 0x6e9 = 1769 and -1770 = ~1769, so with keySecond at that constant mixed is
                    // 0.
                    mixed = keySecond & 0x6e9;
                    continue;
                case 1755523:
                    state = "\u06e2\u06e3\u06e3";
                    keyFirst = keyThird & value;
                    continue;
                case 1755554:
                    state = "\u06e2\u06e2\u06e1";
                    resId = ~value;
                    continue;
                case 1755590:
                    state = "\u06e6\u06e7\u06e2";
                    partial = keySecond & value;
                    continue;
                // Unmatched keys fall here and compute masked from resId and value before
                // advancing.
                default:
                    state = "\u06e8\u06e6\u06e0";
                    masked = resId & value;
                    continue;
            }
        }
    }
}
