package cn.garlavik.app.pro.connector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.emoji2.text._u6dfu6dfu6e5u6e1u6e7;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.analysis.pro.connector.core.AhQConnectService;
import cn.garlavik.auth.pro.connector.manager.wechat.StringDecoderOne;
import cn.garlavik.animation.pro.connector.util.AddonUtil;
import cn.garlavik.animation.pro.connector.util.ConnectorPrefs;

import decoder.StringDecoder;

import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

import codec.HexXorDecoderA;

import permission.PermissionChecker;

import app.view2.HexXorLoopDecoder;

import common.CoroutineResumer;
import common.DoubleMatrixOps;
import dialog.DialogBuilder;
import overlay.BoardState;
import devices.AutoStartFactory;
import app.autostart.AutoStartProvider;
import engine.GameEngine;
import support.AppHelper;

/**
 * Runs one of several click handlers chosen by action; owner must match the activity type that the
 * chosen handler expects.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final BaseDialogActivity owner;

    // Selects the handler run by onClick: 0-5 belong to MainActivity, any other value to PerformanceActivity
    public final int action;

    public ActionClickListener(BaseDialogActivity owner, int action) {
        this.owner = owner;
        this.action = action;
        if (StringDecoder.getFlag() >= 0) {
            System.out.println(Integer.parseInt(cn.garlavik.lib.go.board.StringDecoder.decode("8MQkaY3zBFdGnJ5rVQ63IKB")));
        }
    }

    @Override
    public final void onClick(View v) {
        // Decoded on every click, whatever the action; only cases 3 to 5 use entryKey and
        // builderName.
        int entryKeyMask = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e6");
        int entryKeyStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06e1");
        int entryKeyLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0");
        // Start, length and mask are XORed with fixed constants before indexing into
        // encodedStrings, so changing the array or any constant changes every decoded string.
        String entryKey = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings, entryKeyStart ^ 0x1aabba,
                entryKeyLength ^ 0xdbe2, entryKeyMask ^ 0x1ac066);
        int builderNameMask = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e5");
        int builderNameStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e5\u06e1");
        int builderNameLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e2\u06e0");
        String builderName = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings, builderNameStart ^ 0x1ab2fd,
                builderNameLength ^ 0x1ab665, builderNameMask ^ 0x1aba7f);
        switch (action) {
            case 0: {
                // The cast throws ClassCastException unless the owner is a MainActivity; the same
                // holds for cases 1 to 5.
                MainActivity activity = (MainActivity) owner;
                // The view is hidden even when notice is null; only the version write depends on
                // the notice.
                activity.noticeView.setVisibility(View.GONE);
                if (null != activity.notice) {
                    int version = activity.notice.getVersion();
                    int keyMask = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e5");
                    int keyStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e8\u06df");
                    int keyLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e8\u06e6");
                    // Stores the version of the notice just hidden under a decoded preference key.
                    ConnectorPrefs.putInt(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings, keyStart ^ 0x1abae2,
                            keyLength ^ 0x1ac637, keyMask ^ 0x1aadea), version);
                }
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) owner;
                AddonUtil.requestAutoStartPermission(activity, new MainActivity$onInit$6$1(activity));
                break;
            }
            case 2: {
                MainActivity activity = (MainActivity) owner;
                // labelWindow may never have been created, so it is closed only if present; the
                // session reset runs either way.
                if (null != activity.labelWindow) {
                    activity.labelWindow.dismiss();
                }
                activity.controller.resetSession(false);
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) owner;
                DialogBuilder builder = new DialogBuilder(0);
                builder.name = builderName;
                int valueMask = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e3\u06e8");
                int valueStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e4");
                int valueLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e8\u06df");
                builder.put(entryKey, cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings, valueStart ^ 0xdcae,
                        valueLength ^ 0x1ab352, valueMask ^ 0x1aa32a));
                // Each of cases 3 to 5 commits its entry before doing its work, so the entry is
                // recorded even when no window is shown afterwards.
                builder.commit();

                GameEngine engine = activity.controller.session.game.engine;
                byte nextColor = engine.board.getNextColor();
                // The second argument is true only when the board's next colour byte equals 1.
                engine.setup(DoubleMatrixOps.defaults(), nextColor == 1);
                MainActivity.refreshPlayMode(activity);
                break;
            }
            case 4: {
                MainActivity activity = (MainActivity) owner;
                boolean option;
                // Toggle: true only when the window exists and is showing; otherwise a new window
                // is built.
                if (null != activity.boardWindow && activity.boardWindow.showing) {
                    option = true;
                } else {
                    option = false;
                }
                if (option) {
                    MainActivity.dismissBoardWindow(activity);
                } else {
                    DialogBuilder builder = new DialogBuilder(0);
                    builder.name = builderName;
                    int valueMask = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0\u06e0");
                    int valueStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e7\u06e1");
                    int valueLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e0\u06e1");
                    builder.put(entryKey, HexXorLoopDecoder.decode(encodedStrings, valueStart ^ 0x1aaf58,
                            valueLength ^ 0x1abdad, valueMask ^ 0x1ab3e8));
                    builder.commit();

                    int sdkInt = Build.VERSION.SDK_INT;
                    // When the check fails, only the request is made; nothing is shown on this
                    // click, so the user has to tap again once permission is granted.
                    if (!PermissionChecker.hasPermission(activity)) {
                        PermissionChecker.requestPermission(activity);
                    } else {
                        RectF rectF = CoroutineResumer.toRectF(activity.controller.session.detector.boardRegion);
                        // With an empty region nothing is shown, no message is given, and
                        // boardWindow keeps its previous value.
                        if (!rectF.isEmpty()) {
                            BoardState boardState = new BoardState<>(AhQConnectService.holder.getInstance());
                            // TYPE_APPLICATION_OVERLAY is required from API 26 (O) onward, and
                            // TYPE_SYSTEM_ALERT is only accepted below that level, so the window
                            // type must follow the running SDK.
                            boardState.setType(sdkInt >= Build.VERSION_CODES.O
                                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                            // Stored before show() so that the next click sees a showing window
                            // and dismisses it instead of creating a second one.
                            activity.boardWindow = boardState;
                            boardState.setLayout(0x7f0c0035);
                            boardState.setGravity(Gravity.TOP | Gravity.START);
                            boardState.setAnimation(0x7f120116);

                            // With TOP|START gravity, x and y are offsets from the top-left
                            // corner, so the window lands on the rounded top-left of the region;
                            // for example, a left edge of 12.6 becomes x = 13.
                            boardState.params.x = AppHelper.roundToInt(rectF.left);
                            boardState.update();
                            boardState.setY(AppHelper.roundToInt(rectF.top));

                            // FLAG_NOT_TOUCHABLE lets touches pass through to whatever lies
                            // beneath, while the two layout flags let the window sit at raw screen
                            // coordinates without being clamped to the screen bounds.
                            boardState.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            boardState.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                            boardState.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                            // Set before show() so the listener is in place for the first layout
                            // pass.
                            boardState.layoutListener = new HeatMapLayoutListener(activity, rectF);
                            boardState.show();

                            // hintText may be null, in which case the window is still shown but no
                            // hint is set.
                            if (null != activity.hintText) {
                                activity.hintText.setText(activity.getString(0x7f11005e));
                                activity.hintText.setSelected(true);
                            }
                        }
                    }
                }
                if (_u6dfu6dfu6e5u6e1u6e7._ۧۤۤۥ() >= 0) {
                    System.out.println(Long.parseLong(HexXorDecoderA.decode("HoLb2015vOnQT")));
                }
                break;
            }
            case 5: {
                MainActivity activity = (MainActivity) owner;
                boolean option;
                // Toggle: an existing, showing label window is closed, and otherwise the corner
                // request is made.
                if (null != activity.labelWindow && activity.labelWindow.showing) {
                    option = true;
                } else {
                    option = false;
                }
                if (option) {
                    if (null != activity.labelWindow) {
                        activity.labelWindow.dismiss();
                    }
                } else {
                    DialogBuilder builder = new DialogBuilder(0);
                    builder.name = builderName;
                    int valueMask = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e7\u06e7");
                    int valueStart = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4\u06e8");
                    int valueLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3\u06e8");
                    builder.put(entryKey, StringDecoderOne.decode(encodedStrings, valueStart ^ 0x1ac1fc,
                            valueLength ^ 0x1aba44, valueMask ^ 0x1ab2c8));
                    builder.commit();

                    activity.controller.requestDetectedCorners(new MainActivity$showMain$1$1$1$onShow$14$1(activity));
                }
                break;
            }
            default: {
                // Any action outside 0 to 5 requires the owner to be a PerformanceActivity, or the
                // cast throws.
                Activity activity = (PerformanceActivity) owner;
                Application application = activity.getApplication();

                AutoStartProvider autoStartProvider = AutoStartFactory.create(application, AutoStartFactory.current());
                Context appContext = autoStartProvider.appContext;
                List<Pair<String, String>> components = autoStartProvider.getComponents();

                // Try each component in turn, then each of their packages; the toast shows only when all fail
                boolean launched = false;
                // Stops at the first component whose launch does not throw; every failure is
                // swallowed.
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
                    // The set keeps each package once, so a package shared by several components
                    // is tried only once; the order in which packages are tried is not fixed.
                    HashSet<String> packageSet = new HashSet<>();
                    for (Pair<String, String> component : components) {
                        String packageName = component.component1();
                        packageSet.add(packageName);
                    }
                    for (String name : packageSet) {
                        try {
                            kotlinx.coroutines.z_2.m0(name, appContext);
                            launched = true;
                            break;
                        } catch (Throwable e) {
                            // try the next package
                        }
                    }
                }

                if (!launched) {
                    // Also shown when the provider returns no components at all.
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
