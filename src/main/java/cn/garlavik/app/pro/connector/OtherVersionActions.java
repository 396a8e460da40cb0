package cn.garlavik.app.pro.connector;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import androidx.emoji2.text._u6dfu6dfu6e5u6e1u6e7;
import cn.garlavik.analysis.pro.connector.core.AhQConnectService;
import cn.garlavik.auth.pro.connector.manager.wechat.StringDecoderOne;
import cn.garlavik.animation.pro.connector.util.AddonUtil;
import codec.HexXorDecoderA;
import permission.PermissionChecker;
import app.view2.HexXorLoopDecoder;
import common.CoroutineResumer;
import common.DoubleMatrixOps;
import dialog.DialogBuilder;
import overlay.BoardState;
import engine.GameEngine;
import support.AppHelper;

/**
 * Actions 1 to 5 of ActionClickListener, action 1 of ConnectorClickListener2 and action 0 of
 * ActionClickListener3, moved here as they were. They serve the main screen of another version of the app (a MainActivity with a
 * busy state, a controller, overlay board and label windows and play modes), which this version
 * does not have, so this file stays out of the build.
 */
final class OtherVersionActions {

    /** ConnectorClickListener2's action 1. */
    static void onClick(BaseDialogActivity host, String eventName) {
        switch (1) {
         case 1: {
            MainActivity activity = (MainActivity) host;
            int flag = MainActivity.flag;
            util.AppHelper.reportEvent(activity, eventName);
            // Action 1 only reports the event and clears the busy state.
            activity.setBusy(false);
            break;
         }
        }
    }

    static void onClick(BaseDialogActivity owner, int action, String entryKey, String builderName) {
        switch (action) {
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
        }
    }

    /** ActionClickListener3's action 0. */
    static void onClick(Object host, Object extra) {
        switch (0) {
      case 0: {
        // Action 0 needs a BoardState host and a MainActivity extra.
        BoardState boardState = (BoardState) host;
        MainActivity mainActivity = (MainActivity) extra;
        Intent intent1 = new Intent(mainActivity, MainActivity.class);
        boolean b10 = boardState.context instanceof Activity;
        // Starting from a non-Activity context requires a new task
        if (!b10) intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is built against mainActivity but started from boardState.context, which may
        // be a different context.
        boardState.context.startActivity(intent1);
        break;
      }
        }
    }
}
