/*
 * Keeps a heat map view, found inside a board's content view, wired to the activity and to the
 * connector core's session display list. When the board changes, the listener stores the heat map
 * and its ConstraintLayout container on the activity, styles the heat map and sizes it to the
 * given bounds. It then replaces the previous heat map in the session display's view list with the
 * new one. On dismiss it hides the current heat map and removes it from that list. Both callbacks
 * need activity.connectorCore to be set, and they share the activity's heatMapView field as state.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.analysis.pro.connector.core.AhQConnectorCore;
import cn.garlavik.lib.go.view.HeatMapView;

import com.google.protobuf.compiler._u6dfu6e4u6e8u6e1u6e8;
import ui.BoardState;
import util.AppHelper;

public final class HeatMapLayoutListener implements BoardState.Listener {

    // Encoded text, decoded only when the connector core is missing
    private static final short[] codes = {981, 985, 984, 984, 979, 981, 962, 985, 964,
            1174, 1178, 1179, 1179, 1168, 1174, 1153, 1178, 1159};

    public final MainActivity activity;
    /**
     * Only the width and height of this rectangle are used, to size the heat map; its position is
     * ignored.
     */
    public final RectF bounds;

    public HeatMapLayoutListener(MainActivity activity, RectF bounds) {
        this.activity = activity;
        this.bounds = bounds;
        if (_u6dfu6e4u6e8u6e1u6e8._۟ۢۢۡ۟() <= 0) {
            Integer integer = Integer.valueOf(StringDecoder.decode("3IIu7RLNzzRdJNwvMRYF1Vnju"));
            System.out.println(integer);
        }
    }

    @Override
    public final void onBoardChanged(BoardState<?> board) {
        if (board != null) {
            View view = board.getContentView();
            if (view != null) {
                // Captured before the field is overwritten, so the old view can still be removed
                // from the session list further down.
                HeatMapView previousHeatMap = activity.heatMapView;
                activity.heatMapLayout = (ConstraintLayout) view.findViewById(R.id.constraint_layout_heat_map);
                activity.heatMapView = (HeatMapView) view.findViewById(R.id.heat_map_view);
                // Each step re-reads the activity field and checks it for null, so a content view
                // with no heat_map_view skips all styling and sizing without failing.
                HeatMapView heatMap = activity.heatMapView;
                if (heatMap != null) {
                    heatMap.setDisplayCoordinate(false);
                }
                HeatMapView heatMap1 = activity.heatMapView;
                if (heatMap1 != null) {
                    heatMap1.setHeatMapStyle(1);
                }
                HeatMapView heatMap2 = activity.heatMapView;
                if (heatMap2 != null) {
                    heatMap2.setRingPadding(2);
                }
                HeatMapView heatMap3 = activity.heatMapView;
                if (heatMap3 != null) {
                    heatMap3.useBlurRing();
                }
                // Stays null when there is no heat map or it has no layout params yet, and then
                // the width and height assignments are skipped.
                ViewGroup.LayoutParams layoutParams = null;
                View heatMapLayout = activity.heatMapView;
                if (heatMapLayout != null) {
                    layoutParams = heatMapLayout.getLayoutParams();
                }
                if (layoutParams != null) {
                    layoutParams.width = AppHelper.toInt(bounds.width());
                }
                if (layoutParams != null) {
                    layoutParams.height = AppHelper.toInt(bounds.height());
                }
                HeatMapView heatMapView = activity.heatMapView;
                if (heatMapView != null) {
                    // The same params object is passed back after being changed, so the view
                    // requests a new layout with the new size.
                    heatMapView.setLayoutParams(layoutParams);
                }
                AhQConnectorCore connectorCore = activity.connectorCore;
                // The activity fields are already replaced at this point, so a failure here leaves
                // the new views stored while the session list still holds the old heat map.
                if (connectorCore == null) {
                    // The connector core must be set up before the board is shown
                    int firstSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e5\u06e5");
                    int secondSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e0\u06e0");
                    int thirdSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e2\u06e1");
                    AppHelper.throwUninitializedPropertyAccess(StringDecoder.decode(codes,
                            ~secondSeed & 0x1ab262 | ~0x1ab262 & secondSeed,
                            ~thirdSeed & 0x1aa757 | ~0x1aa757 & thirdSeed,
                            ~firstSeed & 0x1ac671 | ~0x1ac671 & firstSeed));
                    throw null;
                }
                HeatMapView heatMapItem = activity.heatMapView;
                // onDismiss removes whatever activity.heatMapView holds at that time, so the view
                // it held before this change is removed here when the field is replaced.
                connectorCore.session.display.views.remove(previousHeatMap);
                connectorCore.session.display.views.add(heatMapItem);
            }
        }
    }

    @Override
    public final void onDismiss() {
        // The field is not cleared, so a later onBoardChanged passes this same view as the
        // previous heat map to remove.
        View view = activity.heatMapView;
        if (view != null) {
            // GONE hides the view and frees its layout space while keeping it in the hierarchy.
            view.setVisibility(View.GONE);
        }
        AhQConnectorCore connectorCore = activity.connectorCore;
        // The view is hidden before this check, so it stays hidden even when the call then fails.
        if (connectorCore == null) {
            // The connector core must be set up before the board is dismissed
            int firstSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e4\u06e2");
            int secondSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8\u06e8");
            int thirdSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e3\u06e6");
            AppHelper.throwUninitializedPropertyAccess(StringDecoder.decode(codes,
                    ~secondSeed & 0x1ab72a | ~0x1ab72a & secondSeed,
                    ~thirdSeed & 0x1aaf0d | ~0x1aaf0d & thirdSeed,
                    ~firstSeed & 0x1acd93 | ~0x1acd93 & firstSeed));
            throw null;
        }
        HeatMapView heatMapView = activity.heatMapView;
        // Removes only the view held now, so it must be the same one that onBoardChanged added for
        // the session list to be left without it.
        connectorCore.session.display.views.remove(heatMapView);
    }
}
