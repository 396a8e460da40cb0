/*
 * Handles a click in one of three ways, chosen by the mode given at construction. Mode 0 shows or
 * hides the activity's tool panel, and mode 1 starts or stops the connector and then resets the
 * screen. Any other mode copies corner points from a board-locating view into the connector's
 * aligner and then fires the run button's click. Each branch reads its views and the connector
 * from the shared MainActivity and casts target to the type it needs: BoardState for modes 0 and
 * 1, LocateBoardView otherwise. The texts for null checks, errors and dialogs are rebuilt from
 * shortTable on every click.
 */
package cn.garlavik.aq.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import boofcv.alg.distort.mls._u6e7u6e0u6e0u6e4;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.analysis.pro.connector.core.AhQConnectorCore;
import cn.garlavik.analysis.pro.connector.core.BoxAligner;
import cn.garlavik.aq.pro.connector.util.widget.LocateBoardView;
import cn.garlavik.lib.go.board.BoardView;
import cn.garlavik.lib.go.view.HeatMapView;

import com.efs.sdk.base.integrationtesting._u6e0u6e7u6e1u6e4;
import java.util.ArrayList;
import java.util.List;

import state.BoardState;
import dialog.DialogBuilder;
import helper.AppHelper;

/**
 * Immutable listener: all three fields are final and set once, so one instance always performs the
 * same action and several instances with different modes can share one activity.
 */
public final class MoveSnapshot implements View.OnClickListener {

    // Encoded string table read by the decoder calls in onClick.
    private static final short[] shortTable = {0x0281, 0x028D, 0x028C, 0x028C, 0x0287, 0x0281,
            0x0296, 0x028D, 0x0290, 0x0634, 0x0622, 0x0638, 0x0AC9, 0x0ACB, 0x0ACA, 0x0ACF, 0x02B5,
            0x02E5, 0x02F9, 0x02F8, 0x02E2, 0x02CE, 0x02F0, 0x02E1, 0x02E1, 0x02FD, 0x02E8, 0x03DE,
            0x03C2, 0x03C3, 0x03D9, 0x038E, 0x039A, 0x0465, 0x047E, 0x0476, 0x0476, 0x047D, 0x0474,
            0x044E, 0x0463, 0x0474, 0x0472, 0x047E, 0x0476, 0x047F, 0x0478, 0x0462, 0x0474, 0x02F7,
            0x02EB, 0x02E6, 0x02FE, 0x02D8, 0x02F4, 0x02E2, 0x02F3, 0x02F3, 0x02EE, 0x02E9, 0x02E0,
            0x02F4, 0x06BC, 0x06B0, 0x06AD, 0x06B1, 0x06BA, 0x06AD, 0x06AC};
    /**
     * Source of every view and of connectorCore used in onClick; it is checked for null only when
     * a click arrives, not when stored.
     */
    public final MainActivity activity;
    /**
     * Picks the branch in onClick: 0 and 1 have their own cases, and every other value, negative
     * ones included, falls to the corner-alignment branch.
     */
    public final int mode;
    /**
     * Typed only as Object; each branch casts it, so a target of the wrong type for the mode fails
     * with ClassCastException on the first click rather than here.
     */
    public final Object target;

    /**
     * Stores the arguments without validation, so a null activity or target is accepted here and
     * reported only later by the checks in onClick.
     */
    public MoveSnapshot(MainActivity activity, Object target, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.target = target;
        int probe = _u6e7u6e0u6e0u6e4._۟ۡۢ۟ۤ();
        if (probe >= 0) {
            String decoded = StringDecoder.decode("Lr3Zkjh2R");
            System.out.println(decoded);
        }
    }

    /**
     * Every decoded string is built before the switch, so a click in any mode pays for all five
     * decodes and meets any decoder failure, even when that mode never uses the text.
     */
    @Override
    public final void onClick(View v) {
        // Resource ids, each stored XOR-masked and unmasked where it is used.
        Object[] args = new Object[]{new Integer(2135919464), new Integer(2135665075),
                new Integer(2135329874), new Integer(2139229945)};
        // Each decode call takes shortTable plus three ints. Each int is a value returned by
        // _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3 XOR-ed with a constant, so editing either half of a pair
        // changes the resulting text. title is used only as the message for throwUninitialized
        // when connectorCore is null.
        String title = StringDecoder.decode(shortTable,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e1\u06e4") ^ 0x1abdc8,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06df\u06e6") ^ 0x1ab603,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e1\u06e3") ^ 0x1ab066);
        // subtitle and message feed the dialogs built in modes 0 and 1.
        String subtitle = StringDecoder.decode(shortTable,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e7\u06df") ^ 0x1ab6f2,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e5") ^ 0x1aab62,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e7\u06e4") ^ 0x1ab569);
        String message = StringDecoder.decode(shortTable,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06e2") ^ 0x1ab312,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06df") ^ 0xdc1a,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06df\u06e8") ^ 0x1aa032);
        // notes labels the null check on the BoardState target, and err labels the null check on
        // the activity.
        String notes = StringDecoder.decode(shortTable,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e1\u06e6") ^ 0x1abdda,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e3\u06e6") ^ 0x1abe03,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e7\u06df") ^ 0x1abcec);
        String err = StringDecoder.decode(shortTable,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e5") ^ 0x1aba13,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e5\u06df") ^ 0x1ac984,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e0") ^ 0x1ac20e);
        switch (mode) {
            case 0: {
                // Toggles the tool panel and the selection of its button.
                MainActivity activity = this.activity;
                // The cast runs before the null check, so a null target passes the cast and is
                // caught by checkParameterNotNull below, while a non-null target of the wrong type
                // throws here.
                BoardState boardState = (BoardState) target;
                AppHelper.checkParameterNotNull(activity, err);
                AppHelper.checkParameterNotNull(boardState, notes);
                View view = activity.toolPanel;
                // A null toolPanel counts as hidden, so this click takes the show path, whose own
                // null guards then skip the panel itself.
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    // Passes 8, the same value as View.GONE, so the board state's flag matches the
                    // panel that is hidden next.
                    boardState.hide(8);
                    View panelView = activity.toolPanel;
                    if (panelView != null) {
                        panelView.setVisibility(View.GONE);
                    }
                    TextView textView = activity.toolButton;
                    if (textView != null) {
                        textView.setSelected(false);
                    }
                } else {
                    // Built with message as its title, subtitle as the first argument to show, and
                    // a text decoded for this case only; dismiss is called straight after show, in
                    // this order.
                    DialogBuilder dialogBuilder = new DialogBuilder(0);
                    dialogBuilder.title = message;
                    dialogBuilder.show(subtitle, StringDecoder.decode(shortTable,
                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e1\u06df") ^ 0x1ac1b5,
                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e0\u06e5") ^ 0x1ac521,
                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e0") ^ 0xdefb));
                    dialogBuilder.dismiss();
                    // Mirrors hide(8) above, so the board state, the panel's visibility and the
                    // button's selection always change together in either direction.
                    boardState.show(8);
                    View panelView = activity.toolPanel;
                    if (panelView != null) {
                        panelView.setVisibility(View.VISIBLE);
                    }
                    TextView textView = activity.toolButton;
                    if (textView != null) {
                        textView.setSelected(true);
                    }
                }
                break;
            }
            case 1: {
                // Starts the connector, or stops it and resets the screen.
                MainActivity activity2 = this.activity;
                BoardState boardState2 = (BoardState) target;
                AppHelper.checkParameterNotNull(activity2, err);
                AppHelper.checkParameterNotNull(boardState2, notes);
                // A null connectorCore stops the whole branch. throwUninitialized receives title,
                // and the following throw null raises a NullPointerException even if the helper
                // returns normally.
                AhQConnectorCore ahQConnectorCore = activity2.connectorCore;
                if (ahQConnectorCore != null) {
                    // session.loaded is the toggle: false leads to the start path, true leads to
                    // the stop path, which also resets the screen.
                    if (!ahQConnectorCore.session.loaded) {
                        DialogBuilder dialogBuilder2 = new DialogBuilder(0);
                        dialogBuilder2.title = message;
                        dialogBuilder2.show(subtitle, StringDecoder.decode(shortTable,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06e3") ^ 0x1aab9d,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e1\u06e4") ^ 0x1abdd8,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e8\u06e7") ^ 0x1abef2));
                        dialogBuilder2.dismiss();
                        TextView textView2 = activity2.runButton;
                        if (textView2 != null) {
                            // The value stored in args[2], XOR-ed with the constant, gives the
                            // resource id passed to getString; both must change together to name a
                            // different string.
                            textView2.setText(activity2.getString(((Integer) args[2]) ^ 0x578d7a));
                        }
                        TextView textView3 = activity2.runButton;
                        if (textView3 != null) {
                            textView3.setSelected(true);
                        }
                        // connectorCore is read again before each use instead of reusing the
                        // earlier local, and each read has its own null check and throw.
                        AhQConnectorCore ahQConnectorCore2 = activity2.connectorCore;
                        if (ahQConnectorCore2 != null) {
                            // The engine is asked to load only after the run button's text and
                            // selection have been updated.
                            ahQConnectorCore2.ensureEngineLoaded(true);
                        } else {
                            AppHelper.throwUninitialized(title);
                            throw null;
                        }
                    } else {
                        TextView textView4 = activity2.runButton;
                        if (textView4 != null) {
                            textView4.setText(activity2.getString(((Integer) args[3]) ^ 0x930fdf));
                        }
                        TextView textView5 = activity2.runButton;
                        if (textView5 != null) {
                            textView5.setSelected(false);
                        }
                        AhQConnectorCore ahQConnectorCore3 = activity2.connectorCore;
                        if (ahQConnectorCore3 != null) {
                            // Shutdown runs in a fixed order on fresh reads of connectorCore:
                            // ensureEngineLoaded(false), then setEnabled(false), then
                            // session.running cleared. A null at any step throws before the later
                            // steps and before any view reset below.
                            ahQConnectorCore3.ensureEngineLoaded(false);
                            AhQConnectorCore ahQConnectorCore4 = activity2.connectorCore;
                            if (ahQConnectorCore4 != null) {
                                ahQConnectorCore4.setEnabled(false);
                                AhQConnectorCore ahQConnectorCore5 = activity2.connectorCore;
                                if (ahQConnectorCore5 != null) {
                                    ahQConnectorCore5.session.running = false;
                                } else {
                                    AppHelper.throwUninitialized(title);
                                    throw null;
                                }
                            } else {
                                AppHelper.throwUninitialized(title);
                                throw null;
                            }
                        } else {
                            AppHelper.throwUninitialized(title);
                            throw null;
                        }
                        // From here on the screen returns to its idle layout: the idle view is
                        // shown and the detail, tool and option buttons and panels are hidden and
                        // deselected.
                        View idleView = activity2.idleView;
                        if (idleView != null) {
                            idleView.setVisibility(View.VISIBLE);
                        }
                        View detailView = activity2.detailButton;
                        if (detailView != null) {
                            detailView.setVisibility(View.GONE);
                        }
                        TextView detailText = activity2.detailButton;
                        if (detailText != null) {
                            detailText.setText(activity2.getString(((Integer) args[1]) ^ 0x5aa8a7));
                        }
                        TextView detailButton = activity2.detailButton;
                        if (detailButton != null) {
                            detailButton.setSelected(false);
                        }
                        View toolButtonView = activity2.toolButton;
                        if (toolButtonView != null) {
                            toolButtonView.setVisibility(View.GONE);
                        }
                        TextView toolButton = activity2.toolButton;
                        if (toolButton != null) {
                            toolButton.setSelected(false);
                        }
                        View toolPanel = activity2.toolPanel;
                        if (toolPanel != null) {
                            toolPanel.setVisibility(View.GONE);
                        }
                        View optionView = activity2.optionButton;
                        if (optionView != null) {
                            optionView.setVisibility(View.GONE);
                        }
                        TextView optionButton = activity2.optionButton;
                        if (optionButton != null) {
                            optionButton.setSelected(false);
                        }
                        View optionPanel = activity2.optionPanel;
                        if (optionPanel != null) {
                            optionPanel.setVisibility(View.GONE);
                        }
                        // The board state is hidden here together with the tool panel, as in the
                        // hide path of mode 0.
                        boardState2.hide(8);
                        View infoPanel = activity2.infoPanel;
                        if (infoPanel != null) {
                            infoPanel.setVisibility(View.GONE);
                        }
                        View resultPanel = activity2.resultPanel;
                        if (resultPanel != null) {
                            resultPanel.setVisibility(View.GONE);
                        }
                        HeatMapView heatMapView = activity2.heatMapView;
                        if (heatMapView != null) {
                            heatMapView.clearHeatMap();
                        }
                        // resetViews is a static method that takes the activity; it runs between
                        // clearing the heat map and hiding the icon button.
                        MainActivity.resetViews(activity2);
                        ImageView imageView = activity2.iconButton;
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                        }
                        BoardView boardView = activity2.boardView;
                        if (boardView != null) {
                            boardView.clearBoard();
                        }
                        HeatMapView heatMapView2 = activity2.overlayHeatMapView;
                        if (heatMapView2 != null) {
                            heatMapView2.clearHeatMap();
                        }
                        // One id unmasked from args[0] is written to all four stat texts through
                        // setText(int), which treats it as a string resource id.
                        int statText = ((Integer) args[0]) ^ 0x5e8b05;
                        TextView firstStat = activity2.firstStatText;
                        if (firstStat != null) {
                            firstStat.setText(statText);
                        }
                        TextView secondStat = activity2.secondStatText;
                        if (secondStat != null) {
                            secondStat.setText(statText);
                        }
                        TextView thirdStat = activity2.thirdStatText;
                        if (thirdStat != null) {
                            thirdStat.setText(statText);
                        }
                        TextView fourthStat = activity2.fourthStatText;
                        if (fourthStat != null) {
                            fourthStat.setText(statText);
                        }
                        ImageView imageView2 = activity2.iconButton;
                        if (imageView2 != null) {
                            imageView2.setSelected(false);
                        }
                        Group group = activity2.controlGroup;
                        if (group != null) {
                            group.setVisibility(View.GONE);
                        }
                        // The activity's activeBoardState is cleared, not the target cast at the
                        // top of this case, although both are BoardState values.
                        BoardState boardState3 = activity2.activeBoardState;
                        if (boardState3 != null) {
                            boardState3.clear();
                        }
                        View extraPanel = activity2.extraPanel;
                        if (extraPanel != null) {
                            extraPanel.setVisibility(View.GONE);
                        }
                    }
                } else {
                    AppHelper.throwUninitialized(title);
                    throw null;
                }
                break;
            }
            default: {
                // Hands the located board corners to the aligner.
                MainActivity activity1 = this.activity;
                // This local shadows the target field; from here on, target means the cast
                // LocateBoardView.
                LocateBoardView target = (LocateBoardView) this.target;
                AppHelper.checkParameterNotNull(activity1, err);
                // locateBoardState is cleared before connectorCore is checked, so it is emptied
                // even when the branch then throws for a null connector.
                BoardState boardState1 = activity1.locateBoardState;
                if (boardState1 != null) {
                    boardState1.clear();
                }
                AhQConnectorCore ahQConnectorCore1 = activity1.connectorCore;
                if (ahQConnectorCore1 != null) {
                    // getCorners is null-checked before its contents are copied; a null list stops
                    // the branch before the aligner is touched.
                    List<PointF> corners = target.getCorners();
                    AppHelper.checkParameterNotNull(corners, StringDecoder.decode(shortTable,
                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e5") ^ 0x1aa77d,
                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0") ^ 0xdc5a,
                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0\u06e1") ^ 0x1ab0fb));
                    BoxAligner aligner = ahQConnectorCore1.session.aligner;
                    // A fresh ArrayList replaces the aligner's list, so later changes to the
                    // view's list do not reach it. The PointF objects themselves are the same
                    // instances, so changing one is seen on both sides.
                    aligner.points = new ArrayList<>();
                    aligner.points.addAll(corners);
                    View view = activity1.runButton;
                    if (view != null) {
                        // performClick calls the run button's listener at once, on this thread, so
                        // whatever that listener does happens after the aligner already holds the
                        // new corners.
                        view.performClick();
                    }
                    if (_u6e0u6e7u6e1u6e4._ۣ۟ۤۡۨ() <= 0) {
                        Float result1 = Float.valueOf(StringDecoder.decode("sibI6WmzoQVPGbL"));
                        System.out.println(result1);
                    }
                } else {
                    AppHelper.throwUninitialized(title);
                    throw null;
                }
                break;
            }
        }
    }
}
