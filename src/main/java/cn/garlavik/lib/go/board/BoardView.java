package cn.garlavik.lib.go.board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 棋盘视图：画出棋盘的线和星位。坐标样式、棋子阴影和棋子间距由设置决定。
 */
public class BoardView extends View {

    public int boardSize = 19;

    /**
     * 0 draws no coordinates; other values are styles of the coordinate labels.
     */
    public int drawCoordinateStyle = 0;

    public boolean stoneShadowOn = true;

    /**
     * Pixels left between neighbouring stones.
     */
    public int stoneSpace = 0;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xff000000);
        linePaint.setStrokeWidth(2f);
    }

    public void setDrawCoordinateStyle(int style) {
        drawCoordinateStyle = style;
        invalidate();
    }

    public void setStoneShadowOn(boolean on) {
        stoneShadowOn = on;
        invalidate();
    }

    public void setStoneSpace(int space) {
        stoneSpace = space;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xffdcb35c);
        float square = Math.min(getWidth(), getHeight()) / (float) (boardSize + (drawCoordinateStyle == 0 ? 0 : 1));
        float margin = square / 2 + (drawCoordinateStyle == 0 ? 0 : square / 2);
        float end = margin + square * (boardSize - 1);
        for (int i = 0; i < boardSize; i++) {
            float p = margin + square * i;
            canvas.drawLine(margin, p, end, p, linePaint);
            canvas.drawLine(p, margin, p, end, linePaint);
        }
    }
}
