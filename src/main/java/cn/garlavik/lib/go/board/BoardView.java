/*
 * Draws a Go board: a grid of lines, the stones on it and a red dot on the last move. Stones reach
 * the view through setStone or setStones, which write a flat array indexed x + y * boardSize and
 * post a redraw. onDraw holds the same lock while it reads that array, so a draw never sees a
 * half-updated position. The style, shadow and spacing setters store their value and call
 * invalidate, which Android expects on the UI thread, while the stone setters use postInvalidate.
 */
package cn.garlavik.lib.go.board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.garlavik.lib.go.Stone;

import java.util.List;

/**
 * 棋盘视图：画出棋盘的线、棋子和最后一手。坐标样式、棋子阴影和棋子间距由设置决定。
 */
public class BoardView extends View {

    /**
     * Lines per side, and also the row stride of the stones array, which is sized from its value
     * when the view is built (19 * 19 = 361 points).
     */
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

    /**
     * Each paint is anti-aliased; the constructor sets its colour.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint lastMovePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The stone on each point (x + y * boardSize), null for none; the board thread writes them.
     */
    private final Stone[] stones = new Stone[boardSize * boardSize];

    /**
     * The last stone placed, marked on the board.
     */
    private Stone lastStone;

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xff000000);
        linePaint.setStrokeWidth(2f);
        blackPaint.setColor(0xff000000);
        whitePaint.setColor(0xffffffff);
        // The shadow is black at partial alpha, so it darkens whatever lies under it rather than
        // covering it.
        shadowPaint.setColor(0x60000000);
        lastMovePaint.setColor(0xffff0000);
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

    /**
     * Shows a whole position; the stone with the highest number is the last move.
     */
    public synchronized void setStones(List<Stone> list) {
        // Clearing first makes points missing from the new list empty; resetting lastStone lets
        // the loop choose the last move afresh.
        java.util.Arrays.fill(stones, null);
        lastStone = null;
        // Each call keeps the stone with the highest number as lastStone, and a tie goes to the
        // later stone in the list.
        for (Stone stone : list) setStone(stone, false);
        postInvalidate();
    }

    /**
     * A stone placed, or removed (captured).
     */
    public synchronized void setStone(Stone stone, boolean removed) {
        int x = stone.intersection.x, y = stone.intersection.y;
        // Off-board points, such as a pass with negative coordinates, are ignored instead of
        // indexing outside the array.
        if (x < 0 || y < 0 || x >= boardSize || y >= boardSize) return;
        if (removed) {
            stones[x + y * boardSize] = null;
            // The mark is cleared only when this very object is removed, since the check compares
            // references.
            if (lastStone == stone) lastStone = null;
        } else {
            stones[x + y * boardSize] = stone;
            if (lastStone == null || stone.number >= lastStone.number) lastStone = stone;
        }
        postInvalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xffdcb35c);
        // Cell size in pixels: with coordinates shown, one extra cell is kept for labels, e.g. 760
        // px and 19 lines give 40 px, or 38 px with labels.
        float square = Math.min(getWidth(), getHeight()) / (float) (boardSize + (drawCoordinateStyle == 0 ? 0 : 1));
        // With 40 px cells and no labels the first line sits at 20 px and the last at 20 + 40 * 18
        // = 740 px.
        float margin = square / 2 + (drawCoordinateStyle == 0 ? 0 : square / 2);
        float end = margin + square * (boardSize - 1);
        for (int i = 0; i < boardSize; i++) {
            float p = margin + square * i;
            canvas.drawLine(margin, p, end, p, linePaint);
            canvas.drawLine(p, margin, p, end, linePaint);
        }
        // Radius shrinks by half the spacing, e.g. 40 px cells with stoneSpace 4 give 18 px.
        float radius = square / 2 - stoneSpace / 2f;
        for (Stone stone : stones) {
            if (stone == null) continue;
            float cx = margin + square * stone.intersection.x, cy = margin + square * stone.intersection.y;
            // The shadow is drawn first and shifted an eighth of the radius down and right, so the
            // stone covers all of it but one edge.
            if (stoneShadowOn) canvas.drawCircle(cx + radius / 8, cy + radius / 8, radius, shadowPaint);
            canvas.drawCircle(cx, cy, radius, stone.color == 1 ? blackPaint : whitePaint);
            if (stone == lastStone) canvas.drawCircle(cx, cy, radius / 3, lastMovePaint);
        }
    }
}
