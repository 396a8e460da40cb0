/*
 * Sets up the 19×19 board-locating view when a BoardState calls back with its view. bindBoardView
 * compares the size of the rectangle built from the recognized points with half of the screen's
 * shorter side, and falls back to four fixed corners when that area is too small or too narrow. It
 * then wires the two buttons to listeners that share the activity and the same divisor value.
 */
package cn.garlavik.aq.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import cn.garlavik.animation.pro.connector.util.NotchUtil;
import cn.garlavik.app.pro.connector.ActionClickListener;
import cn.garlavik.aq.pro.connector.util.widget.LocateBoardView;

import com.umeng.commonsdk.statistics.internal._u6e0u6dfu6e3u6e7;

import helper.CoroutineResumer;

import dialog.BoardState;

import java.util.List;

import org.norrelor.clustering.gmm._u6e0u6e0u6e3u6df;

public final class BoardBinder implements BoardState.Callback {

    public final MainActivity activity;
    /**
     * Recognized corner points, used unchanged as the board corners when they pass the size check.
     */
    public final List<PointF> points;

    public BoardBinder(MainActivity activity, List<? extends PointF> points) {
        this.activity = activity;
        this.points = (List<PointF>) points;

        int check = _u6e0u6e0u6e3u6df._ۧ۟۟۟();
        if (check >= 0) {
            String str = StringDecoder.decode("Uqn5AhakWesj3O7o1GBLT3PVk8");
            System.out.println(str);
        }
    }

    @Override
    public final void bindBoardView(BoardState<?> state) {

        View rootView = null;

        if(state != null){
            rootView = state.getView();
        }
        // With no state or no view there is nothing to bind, so the method returns before touching
        // any child view.
        if(rootView == null){
            int check = _u6e0u6dfu6e3u6e7._ۤۧۧ۠();
            if (check >= 0) {
                Integer value = Integer.valueOf(StringDecoder.decode("V0nxDmTP"));
                System.out.println(value);
            }
            return;
        }

        // 第一步，拿到LocateBoardView
        int a = NotchUtil.INSTANCE.getNotchHeight(activity);
        LocateBoardView locateBoard = (LocateBoardView) rootView.findViewById(2131296587);
        // 向上偏移刘海高度
        locateBoard.setPadding(0, -a, 0, 0);

        // 第二步，指定棋盘尺寸为19*19
        locateBoard.setBoardSize(19);


        RectF rect = CoroutineResumer.getBounds(points);
        float rectWidth = rect.width();
        float rectHeight = rect.height();
        float max = Math.max(rectWidth, rectHeight);
        float min = Math.min(rectWidth, rectHeight);
        int screenArea = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);

        int density = 2;

        // The integer division runs before the float conversion, so a 1080-pixel short side gives
        // 540.
        float screenSize = screenArea / density;

        // 识别区域过小或过窄时使用默认顶点坐标
        List<PointF> corners;
        // Example: a 600×1300 area passes the first test (600 ≥ 540) but fails the second (600 <
        // 650), so the fixed corners are used.
        if(min < screenSize || min < max / density){
            PointF[] pointFS = new PointF[4];
            pointFS[0] =new PointF(7, 422);
            // 8 >> 3 is 1 and density is 2, so the four slots are filled in order 0 to 3:
            // top-left, top-right, bottom-right, bottom-left.
            pointFS[8 >> 3] =new PointF(1073, 422);
            pointFS[density] =new PointF(1073, 1487);
            pointFS[3] =new PointF(7, 1487);

            corners = CoroutineResumer.asList(pointFS);
        } else {
            corners = points;
        }

        // 设置4个顶点坐标
        locateBoard.setCorners(corners);

        // 第三步，设置按钮点击事件
        TextView resetButton = (TextView) rootView.findViewById(2131296589);
        
        // The reset listener gets the board view, so it can act on the corners set above.
        resetButton.setOnClickListener(new ViewActionListener(activity, locateBoard, density));
        
        // 第四步，取消按钮
        TextView cancelButton = (TextView) rootView.findViewById(2131296588);
        
        cancelButton.setOnClickListener(new ActionClickListener(activity, density));
    }
}
