/*
 * Handles a click by running a loop over a state string: a static helper turns the string into an
 * int key, the matching case does one step and stores the next state, and this repeats until the
 * returning case. Along the way the steps copy the connector activity, build three int keys and
 * decode the static short table with them, pass the text and activity to AppHelper.reportEvent,
 * then derive an int for showResourceDialog. The only state the clicks share is the final
 * connector field and the static table, and each click starts from the same initial state with
 * fresh locals.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.view.View;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import cn.garlavik.app.pro.connector.BaseDialogActivity;

import com.google.android.material.theme.u6e5u6e5u6e6u6e2;
import util.AppHelper;

/**
 * Connector 单击事件处理
 * <p>
 */
public final class ConnectorAltClickHandler implements View.OnClickListener {
    /**
     * The activity each click acts on, set once by the constructor with no null check, so a null
     * here only fails once onClick reaches the dialog call.
     */
    public final BaseDialogActivity connector;

    public ConnectorAltClickHandler(BaseDialogActivity connector) {
        this.connector = connector;

        // Opaque check that only guards a diagnostic print
        if (u6e5u6e5u6e6u6e2.ۥۣۤۨ() <= 0) {
            // Double.valueOf throws NumberFormatException when the decoded text is not numeric,
            // which would abort construction; the value is only printed.
            Double _pro = Double.valueOf(StringDecoder.decode("l84jqe6B2KAi3DlQ"));
            System.out.println(_pro);
        }
    }

    /**
     * Input table for StringDecoder.decode; onClick copies only the reference into a local before
     * passing it with the three keys.
     */
    private static final short[] encodedShorts = {1907, 1846, 1844, 1827, 1854, 1825, 1854, 1827, 1838};

        @Override
    public final void onClick(View view) {
        // The seed goes through a one-element Object array and a cast back to Integer before being
        // unboxed into value, so it enters the arithmetic as a plain int.
        Integer seed = new Integer(2133714376);
        // Initial state; each click restarts here with every local below reset.
        String state = "\u06e3\u06e4\u06e0";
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
                // Step order is fixed by the next-state strings each case stores, not by the
                // textual order of the cases, so reordering cases changes nothing while editing a
                // state string reroutes the flow.
                switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                    case 56290:
                        // Sole exit from the loop.
                        return;
                    case 56418:
                        state = "\u06e1\u06df\u06e7";
                        keyThird = keyFirst | mixed;
                        continue;
                    case 56447:
                        state = "\u06e6\u06df\u06e1";
                        keyThird = ~value;
                        continue;
                    case 1746721:
                        state = "\u06e1\u06e3\u06e0";
                        // If keyFirst holds -1751619, the mask is its exact complement (0x1aba42 =
                        // 1751618 and -1751619 = ~1751618), so the AND gives 0.
                        mixed = 0x1aba42 & keyFirst;
                        continue;
                    case 1747714:
                        state = "\u06e0\u06e3\u06e2";
                        resId = -3990664;
                        continue;
                    case 1747773:
                        state = "\u06e8\u06e5\u06e0";
                        keySecond = ~value;
                        continue;
                    case 1747775:
                        state = "\u06e2\u06e6\u06e0";
                        masked = resId & value;
                        continue;
                    case 1747779:
                        // Unboxing throws NullPointerException if this step runs while boxed is
                        // still null.
                        value = boxed;
                        state = "\u06e0\u06e1\u06e3";
                        continue;
                    case 1748617:
                        value = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3\u06e1");
                        state = "\u06e4\u06e3\u06e2";
                        continue;
                    case 1748642:
                        state = "\u06e1\u06e1\u06e0";
                        resId = value | masked;
                        continue;
                    case 1748672:
                        {
                            // activity is null until the step copying connector has run, so that
                            // step must come earlier in the state order.
                            activity.showResourceDialog(resId);
                            state = "\u06df\u06e1";
                            continue;
                        }
                    case 1748704:
                        state = "\u06e3\u06e4\u06e7";
                        partial = keySecond & value;
                        continue;
                    case 1748708:
                        state = "\u06e8\u06e8\u06e1";
                        keySecond = keyFirst & value;
                        continue;
                    case 1748734:
                        state = "\u06e1\u06e2\u06e5";
                        keyFirst = -1751619;
                        continue;
                    case 1748737:
                        value = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0");
                        state = "\u06e0\u06e3\u06e0";
                        continue;
                    case 1749788:
                        state = "\u06e5\u06e8\u06e2";
                        resId = ~value;
                        continue;
                    case 1749849:
                        state = "\u06e5\u06e3\u06e8";
                        keyThird = -1752766;
                        continue;
                    case 1750536:
                        // The three keys come from the AND, OR and NOT steps above; altering any
                        // constant or mask there changes the decoded text.
                        text = StringDecoder.decode(encoded, keyFirst, keySecond, keyThird);
                        state = "\u06e4\u06df\u06e1";
                        continue;
                    case 1750687:
                        activity = connector;
                        state = "\u06e3\u06e6\u06e0";
                        continue;
                    case 1750694:
                        state = "\u06e3\u06df\u06e4";
                        keySecond = partial | mixed;
                        continue;
                    case 1750749:
                        encoded = encodedShorts;
                        state = "\u06df\u06e8\u06e4";
                        continue;
                    case 1751494:
                        // Passes the decoded text together with the activity, so both the decode
                        // step and the activity copy must have run first.
                        AppHelper.reportEvent(activity, text);
                        state = "\u06e5\u06e0\u06e3";
                        continue;
                    case 1751619:
                        state = "\u06df\u06e0\u06e2";
                        keyFirst = ~value;
                        continue;
                    case 1751741:
                        boxed = (Integer) boxedObject;
                        state = "\u06e0\u06e3\u06e6";
                        continue;
                    case 1752488:
                        boxedObject = (new Object[]{seed})[0];
                        state = "\u06e4\u06e7\u06e0";
                        continue;
                    case 1752586:
                        state = "\u06e3\u06e5";
                        keyFirst = keyThird & value;
                        continue;
                    case 1752735:
                        state = "\u06e1\u06e0\u06e1";
                        // Same complement pairing: 0x3ce487 = 3990663 and -3990664 = ~3990663, so
                        // with resId at that constant value becomes 0.
                        value = 0x3ce487 & resId;
                        continue;
                    case 1753416:
                        state = "\u06e2\u06e8\u06df";
                        // 0x1abebd = 1752765 is the complement of -1752766, so with keyThird at
                        // that constant mixed is 0.
                        mixed = 0x1abebd & keyThird;
                        continue;
                    case 1754502:
                        state = "\u06e1\u06e2\u06e1";
                        keySecond = -56562;
                        continue;
                    case 1755523:
                        state = "\u06e7\u06e3\u06e2";
                        // -56562 equals ~0xdcf1, so with keySecond at that constant the AND yields
                        // 0.
                        mixed = 0xdcf1 & keySecond;
                        continue;
                    case 1755617:
                        state = "\u06e1\u06e3\u06e3";
                        keyFirst = keySecond | mixed;
                        continue;
                    default:
                        // Any key not matched by a case lands here and takes a fresh value from
                        // the helper before moving to the next state.
                        value = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e0\u06e6");
                        state = "\u06e4\u06e3";
                        continue;
                }
            }

    }
}
