/*
 * Handles clicks for a dialog-style screen, choosing what to do from the action code fixed at
 * construction. Actions 0 and 2 act on the owning MainActivity: 0 hides the notice container and
 * stores the notice's version, and 2 closes the locate-board window. Any other action asks an
 * AutoStartProvider for a list of string pairs and passes them to kotlinx.coroutines.z_2 calls in
 * turn, showing a toast if every attempt throws. Strings are sliced out of the shared
 * encodedStrings array by decode calls.
 */
package cn.garlavik.app.pro.connector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.animation.pro.connector.util.PrefsHelper;
import cn.garlavik.aq.pro.connector.MainActivity;

import decoder.StringDecoder;

import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

import devices.AutoStartFactory;
import app.autostart.AutoStartProvider;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The screen that owns the clicked view; onClick casts it to MainActivity or
     * PerformanceActivity depending on the action.
     */
    public final BaseDialogActivity owner;

    // Selects the handler run by onClick: 0 and 2 belong to MainActivity, any other value to
    // PerformanceActivity
    public final int action;

    public ActionClickListener(BaseDialogActivity owner, int action) {
        this.owner = owner;
        this.action = action;
        // The decoded string must parse as an int, or parseInt throws NumberFormatException and
        // construction fails.
        if (StringDecoder.getFlag() >= 0) {
            System.out.println(Integer.parseInt(cn.garlavik.lib.go.board.StringDecoder.decode("8MQkaY3zBFdGnJ5rVQ63IKB")));
        }
    }

    /**
     * The preference key of the version of the last notice closed; the main screen asks only for
     * newer notices.
     */
    public static String noticeVersionKey() {
        // Each of the three lookups is XORed with its own constant, and the results give the
        // start, length and mask that decode applies to encodedStrings.
        int keyMask = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e5");
        int keyStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e8\u06df");
        int keyLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e8\u06e6");
        return cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings, keyStart ^ 0x1abae2,
                keyLength ^ 0x1ac637, keyMask ^ 0x1aadea);
    }

    @Override
    public final void onClick(View v) {
        // Decoded on every click, whatever the action.
        int entryKeyMask = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e6");
        int entryKeyStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06e1");
        int entryKeyLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0");
        String entryKey = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings, entryKeyStart ^ 0x1aabba,
                entryKeyLength ^ 0xdbe2, entryKeyMask ^ 0x1ac066);
        int builderNameMask = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e5");
        int builderNameStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e5\u06e1");
        int builderNameLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e2\u06e0");
        String builderName = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings, builderNameStart ^ 0x1ab2fd,
                builderNameLength ^ 0x1ab665, builderNameMask ^ 0x1aba7f);
        switch (action) {
            case 0: {
                // The cast throws ClassCastException unless the owner is a MainActivity.
                MainActivity activity = (MainActivity) owner;
                // The container is hidden even when no notice is set; only the version write
                // depends on the notice.
                activity.container.setVisibility(View.GONE);
                if (null != activity.notice) {
                    int version = activity.notice.getVersion();
                    PrefsHelper.putInt(noticeVersionKey(), version);
                }
                break;
            }
            case 2: {
                // The main screen's locate-board window: closed without taking its corners.
                MainActivity activity = (MainActivity) owner;
                // Clearing the field after dismiss makes a second click a no-op instead of
                // dismissing the same window again.
                if (activity.locateBoardState != null) {
                    activity.locateBoardState.dismiss();
                    activity.locateBoardState = null;
                }
                break;
            }
            default: {
                // Any action but 0 and 2 requires the owner to be a PerformanceActivity, or the
                // cast throws.
                Activity activity = (PerformanceActivity) owner;
                Application application = activity.getApplication();

                // The provider supplies both the context used for every attempt and the ordered
                // list of pairs to try.
                AutoStartProvider autoStartProvider = AutoStartFactory.create(application, AutoStartFactory.current());
                Context appContext = autoStartProvider.appContext;
                List<Pair<String, String>> components = autoStartProvider.getComponents();

                // Try each component in turn, then each of their packages; the toast shows only when all fail
                boolean launched = false;
                // The first call that returns without throwing ends the loop, so later pairs are
                // never tried; any Throwable, including errors, counts as a failure.
                for (int i = 0; i < components.size(); i++) {
                    try {
                        kotlinx.coroutines.z_2.n0(appContext,
                                components.get(i).getFirst(),
                                components.get(i).getSecond());
                        launched = true;
                        break;
                    } catch (Throwable e) {
                        // try the next component
                    }
                }

                if (!launched) {
                    // Collecting the first elements in a set means a value shared by several pairs
                    // is tried once: for pairs (a,X), (a,Y) and (b,Z), only a and b are passed to
                    // m0. The set gives no order, so which one is tried first is not fixed.
                    HashSet<String> packageSet = new HashSet<>();
                    for (Pair<String, String> component : components) {
                        String packageName = component.component1();
                        packageSet.add(packageName);
                    }
                    for (String name : packageSet) {
                        try {
                            // As in the first loop, the first call that does not throw ends the
                            // search.
                            kotlinx.coroutines.z_2.m0(name, appContext);
                            launched = true;
                            break;
                        } catch (Throwable e) {
                            // try the next package
                        }
                    }
                }

                if (!launched) {
                    // The message is a string resource id, shown with the activity as context only
                    // after both loops fail or when the provider returns an empty list.
                    Toast.makeText(activity, 0x7f110135, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    // Encoded string data
    private static final short[] encodedStrings = new short[] {
            2251, 2269, 2247, 1131, 1129, 1128, 1133, 1116, 1104, 1105, 1105, 1114, 1116, 1099, 1104, 1101,
            2091, 2103, 2102, 2092, 2171, 2159, 2145, 2157, 2146, 2169, 2157, 2144, 2131, 2144, 2147, 2159,
            2157, 2168, 2153, 1471, 1444, 1452, 1452, 1447, 1454, 1428, 1448, 1450, 1464, 1471, 2060, 2055,
            2062, 2049, 2056, 2058, 2096, 2075, 2074, 2077, 2049, 705, 719, 723, 725, 708, 709, 734,
            707, 713, 719, 725, 732, 719, 728, 729, 707, 709, 708, 2662, 2663, 2684, 2657, 2667,
            2669, 2628, 2665, 2673, 2663, 2685, 2684, 2788, 2805, 2805, 2793, 2796, 2790, 2788, 2801, 2796,
            2794, 2795, 725, 729, 728, 706, 723, 718, 706, 1908, 1905, 1899, 1900};

}
