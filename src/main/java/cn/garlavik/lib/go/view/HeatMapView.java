/*
 * Paints a Go analysis heat map over a square board, showing win rate, score lead or playout
 * counts. setHeatMap spreads a list of analysed moves into four parallel arrays (policy, value,
 * lead, playouts), each indexed by z = x + y * boardSize. draw then visits every intersection and,
 * for each cell with playouts above 0, paints a ring, a tinted disc and one or two lines of text.
 * onMeasure keeps the view square and derives squareSize and margin from boardSize and
 * displayCoordinate, so draw depends on a measure pass having run first. The first move in the
 * list becomes the highlighted one.
 */
package cn.garlavik.lib.go.view;

import util.ArrayUtil;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.garlavik.lib.go.Intersection;
import cn.garlavik.lib.go.analyser.AnalyseMove;

import java.util.List;

import v3.AppHelper;

/**
 * 热力图，显示胜率、目数或计算量
 */
public class HeatMapView extends View {

    /**
     * Its style is reset to FILL on each draw, and its color and alpha are set again for every
     * cell.
     */
    public Paint fillPaint;

    public Paint ringPaint;

    public TextPaint textPaint;

    /**
     * Used directly as the fill alpha fraction when a cell has no value: 0.5 gives alpha round(0.5
     * * 224) = 112.
     */
    public float[] policy;

    /**
     * A value of -1 means the cell has none; text shows it times 100, and the two-line layout is
     * used only when it is present.
     */
    public float[] value;

    public float[] lead;

    /**
     * A cell is drawn only when its count here is above 0; the largest count scales the fill alpha
     * of every cell.
     */
    public int[] playouts;

    /**
     * Offset in pixels from the view edge to the first board line; it is recomputed in onMeasure.
     */
    public float margin;

    /**
     * Distance in pixels between adjacent board lines; it is recomputed from the measured size in
     * onMeasure.
     */
    public float squareSize;

    // blurRing style
    public boolean blurRing = true;
    // ring padding
    public int ringPadding = 2;
    // ring width
    public int ringWidth = 4;
    // board size
    public int boardSize = 19;

    // 高亮位置
    public int highlightPosition = -1;
    // 是否显示坐标
    public boolean displayCoordinate = true;
    // 显示风格
    public int heatMapStyle = 0;

    public HeatMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // BlurMaskFilter is not rendered with hardware acceleration, so the view draws on a
        // software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        // The ring paint exists only if ringWidth is above 0 at construction; with the defaults
        // (4, blur on), the blur branch runs.
        if (ringWidth > 0) {
            ringPaint = new Paint();
            ringPaint.setAntiAlias(true);

            if (blurRing) {
                ringPaint.setColor(0xffff0000);
                // The blur radius equals ringWidth, and OUTER draws the glow only outside the
                // circle's edge.
                ringPaint.setMaskFilter(new BlurMaskFilter(ringWidth, BlurMaskFilter.Blur.OUTER));
            } else {
                ringPaint.setColor(0xffff0000);
                ringPaint.setAlpha(0xe0);
                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(ringWidth);
            }
        }

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
    }

    /**
     * Replaces the ring paint and narrows the glow radius to 2 pixels.
     */
    public final void useBlurRing() {
        blurRing = true;
        ringWidth = 2;
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(0xffff0000);
        ringPaint.setMaskFilter(new BlurMaskFilter(ringWidth, BlurMaskFilter.Blur.OUTER));
    }

    /**
     * With the arrays nulled, draw reads playouts as -1 for every cell and skips them all, leaving
     * an empty map.
     */
    public final void clearHeatMap() {
        highlightPosition = -1;
        policy = null;
        value = null;
        lead = null;
        playouts = null;
        invalidate();
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        fillPaint.setStyle(Paint.Style.FILL);
        // Shifts the canvas so each cell's square is centred on its intersection: with margin and
        // squareSize both 30, the offset is 15, and cell 0 spans 15 to 45 around the line at 30.
        canvas.translate(margin - squareSize / 2, margin - squareSize / 2);

        // These maxima are the divisors in the alpha formula below; they keep their starting
        // values when the arrays are null.
        float maxValue = -1;
        if (value != null) {
            for (float v : value) {
                if (maxValue < v) {
                    maxValue = v;
                }
            }
        }
        int maxPlayouts = 0;
        if (playouts != null) {
            for (int playout : playouts) {
                if (maxPlayouts < playout) {
                    maxPlayouts = playout;
                }
            }
        }

        for (int z = 0; z < boardSize * boardSize; z++) {
            // Indexes past an array's end fall back to policy 0, value -1, lead 0 and playouts -1.
            float valuePolicy = (policy != null && z < policy.length) ? policy[z] : 0;
            float valueValue = value != null && z < value.length ? value[z] : -1;
            float valueMove = (lead != null && z < lead.length) ? lead[z] : 0;
            int valuePlayouts = (playouts != null && z < playouts.length) ? playouts[z] : -1;

            if (valuePlayouts <= 0) {
                continue;
            }

            // Each edge is rounded on its own so neighbouring cells share borders. A cell can
            // therefore be one pixel wider or narrower: with squareSize 30.5, column 1 gets L = 31
            // and R = 61, so w = 30.
            int L = (int) Math.round((z % boardSize) * squareSize);
            int T = (int) Math.round((z / boardSize) * squareSize);
            int R = (int) Math.round(((z % boardSize) + 1) * squareSize);
            int B = (int) Math.round(((z / boardSize) + 1) * squareSize);
            int H = B - T;
            float centerX = (L + R) / 2f;
            float centerY = (T + B) / 2f;
            float w = R - L;
            float radius = w / 2f;

            if (ringWidth > 0) {
                if (blurRing) {
                    canvas.drawCircle(centerX, centerY, radius - ringPadding, ringPaint);
                } else {
                    canvas.drawOval(new RectF(L + ringPadding - 1, T + ringPadding - 1, R - ringPadding + 1, B - ringPadding + 1), ringPaint);
                }
            }

            if (highlightPosition == z) {
                fillPaint.setColor(0xffffff00);
                fillPaint.setAlpha(0xe0);
            } else {
                float percent;
                fillPaint.setColor(0xff00ff00);
                if (valueValue != -1) {
                    // Averages the cell's share of the top playout count and of the top value,
                    // then squares the result: 50 of 100 playouts and value 0.4 of 0.5 give 0.65,
                    // so alpha is round(0.4225 * 224) = 95.
                    percent = ((valuePlayouts * 1.0f / maxPlayouts) + (valueValue / maxValue)) / 2;
                    fillPaint.setAlpha(Math.round(percent * percent * 0xe0));
                } else {
                    percent = valuePolicy;
                    fillPaint.setAlpha(Math.round(percent * 0xe0));
                }
            }

            canvas.drawCircle(centerX, centerY, radius - ringPadding, fillPaint);

            String valueTextFirst = ArrayUtil.formatNumber(valueValue * 100, 1); // 例如：49.2
            String valueTextSecond = ArrayUtil.formatNumber(valueMove, 1); // 例如：0.6
            String valueTextThird = ArrayUtil.formatCount(valuePlayouts);
            String mainText;
            String subText = "";

            // 根据显示风格选择主文字和副文字
            switch (heatMapStyle) {
                case 1:
                    mainText = valueTextSecond;
                    subText = valueTextFirst;
                    break;
                case 2:
                    mainText = valueTextThird;
                    subText = valueTextSecond;
                    break;
                case 3:
                    mainText = valueTextFirst;
                    break;
                case 4:
                    mainText = valueTextThird;
                    break;
                case 5:
                    mainText = valueTextSecond;
                    break;
                default:
                    mainText = valueTextThird;
                    subText = valueTextFirst;
                    break;
            }

            textPaint.setColor(0xff000000);
            float textSize;
            // Longer strings get smaller text. On one line with w = 40, a four-character string
            // such as 49.2 gets size 40 / 2.5 = 16.
            if (valueValue == -1 || heatMapStyle == 3 || heatMapStyle == 4 || heatMapStyle == 5) {
                // 单行显示
                if (mainText.length() <= 3) {
                    textSize = radius;
                } else if (mainText.length() > 4) {
                    textSize = w / 3f;
                } else {
                    textSize = w / 2.5f;
                }
            } else {
                // 两行显示
                if (mainText.length() <= 3) {
                    textSize = w / 2.7f;
                } else if (mainText.length() <= 4) {
                    textSize = w / 3.2f;
                } else {
                    textSize = w / 3.7f;
                }
            }

            textPaint.setTextSize(textSize);

            float valueTextWidth = textPaint.measureText(mainText);
            float valueTextX = L + (w - valueTextWidth) / 2;
            float valueTextY;

            Rect rect = new Rect();
            textPaint.getTextBounds(mainText, 0, mainText.length(), rect);

            // 绘制主文字
            if (valueValue != -1 && heatMapStyle != 3 && heatMapStyle != 4 && heatMapStyle != 5) {
                // In two-line mode the main baseline sits two thirds down the cell: H = 40 with
                // text height 12 gives T + 34.7 - 2.
                valueTextY = (rect.height() + H) * 2 / 3f + T - 2;
            } else {
                valueTextY = (rect.height() + H) / 2f + T - 1;
            }

            canvas.drawText(mainText, valueTextX, valueTextY, textPaint);

            // 绘制副文字
            if (valueValue != -1 && heatMapStyle != 3 && heatMapStyle != 4 && heatMapStyle != 5) {
                textPaint.setColor(0xff000000);
                float textSize2;
                if (subText.length() <= 3) {
                    textSize2 = w / 2.25f;
                } else if (subText.length() <= 4) {
                    textSize2 = w / 2.75f;
                } else {
                    textSize2 = w / 3.25f;
                }
                textPaint.setTextSize(textSize2);

                float valueTextWidth2 = textPaint.measureText(subText);
                float valueTextX2 = L + (w - valueTextWidth2) / 2;
                float valueTextY2;

                Rect rect2 = new Rect();
                textPaint.getTextBounds(subText, 0, subText.length(), rect2);
                // The sub text's baseline sits a third of the way down the cell, above the main
                // text: H = 40 with height 14 gives T + 18 + 2.
                valueTextY2 = (rect2.height() + H) / 3f + T + 2;
                canvas.drawText(subText, valueTextX2, valueTextY2, textPaint);
            }
        }
        // Reverses the opening translation so later drawing on the same canvas keeps its offset.
        canvas.translate(-margin + squareSize / 2, -margin + squareSize / 2);
    }

    public int getBoardSize() {
        return boardSize;
    }

    public int getHighlightPosition() {
        return highlightPosition;
    }

    public int getHeatMapStyle() {
        return heatMapStyle;
    }

    public int getRingPadding() {
        return ringPadding;
    }

    public float getSquareSize() {
        return squareSize;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize;
        int widthMode;
        int heightSize;
        int heightMode;

        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A spec of 0 is UNSPECIFIED with size 0, so that dimension takes the other one's size
        // under AT_MOST.
        if (widthMeasureSpec == 0) {
            int measureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
            widthMode = MeasureSpec.getMode(measureSpec);
            widthSize = MeasureSpec.getSize(measureSpec);
        }

        if (heightMeasureSpec == 0) {
            int measureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
            heightMode = MeasureSpec.getMode(measureSpec);
            heightSize = MeasureSpec.getSize(measureSpec);
        }

        // When both dimensions are AT_MOST, the side is the smaller screen dimension, not the
        // parent's limit.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            int size = Math.min(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);
            setMeasuredDimension(size, size);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(heightSize, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, widthSize);
        } else {
            int size = Math.min(widthSize, heightSize);
            setMeasuredDimension(size, size);
        }

        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (displayCoordinate) {
            // Showing coordinates leaves room for a border: 400 pixels on a 19 board gives
            // squareSize 20 and margin 20. Without coordinates, squareSize is 400 / 19 ≈ 21.05 and
            // margin half of that.
            squareSize = size * 1.0f / (boardSize + 1);
            this.margin = this.squareSize;
        } else {
            squareSize = size * 1.0f / boardSize;
            this.margin = this.squareSize / 2;
        }
    }

    public void setBoardSize(int boardSize) {
        if (this.boardSize != boardSize) {
            this.boardSize = boardSize;
            requestLayout();
            invalidate();
        }
    }

    public void setDisplayCoordinate(boolean displayCoordinate) {
        if (this.displayCoordinate != displayCoordinate) {
            this.displayCoordinate = displayCoordinate;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Draws again with the current settings (style, ring padding).
     */
    public void refresh() {
        // postInvalidate may be called from a non-UI thread.
        postInvalidate();
    }

    public void setHeatMap(List<AnalyseMove> list) {
        if (list == null) {
            return;
        }
        boolean isFirst = true;
        // The arrays are sized from the current boardSize, so the board size must be set before
        // the list is passed in.
        this.policy = new float[boardSize * boardSize];
        this.value = new float[boardSize * boardSize];
        this.lead = new float[boardSize * boardSize];
        this.playouts = new int[boardSize * boardSize];
        // The loop variable shadows the value field, which is why the fields are reached through
        // this.
        for (AnalyseMove value : list) {
            Intersection intersection = AppHelper.coordinateToIntersection(value.mCoordinate, this.boardSize);
            int z = intersection.x + intersection.y * this.boardSize;
            // Entries whose index is negative are not stored, though the first entry still sets
            // highlightPosition to its z. A repeated coordinate overwrites the earlier entry.
            if (z >= 0) {
                this.policy[z] = value.mPolicy;
                this.value[z] = value.mValue;
                this.lead[z] = value.mLead;
                this.playouts[z] = value.mPlayouts;
            }
            if (isFirst) {
                this.highlightPosition = z;
                isFirst = false;
            }
        }
        postInvalidate();

    }

    public void setHeatMapStyle(int style) {
        if (this.heatMapStyle != style) {
            this.heatMapStyle = style;
            invalidate();
        }
    }

    public void setHighlightPosition(int highlightPosition) {
        if (this.highlightPosition != highlightPosition) {
            this.highlightPosition = highlightPosition;
            postInvalidate();
        }
    }

    public void setRingPadding(int padding) {
        // Only stores the padding; it takes effect on the next draw, for instance after refresh().
        this.ringPadding = padding;
    }

    public void setSquareSize(float size) {
        // The value lasts only until the next onMeasure, which recomputes squareSize from the
        // measured size.
        if (this.squareSize != size) {
            this.squareSize = size;
            requestLayout();
            invalidate();
        }
    }
}
