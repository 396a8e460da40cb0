/*
 * Shows a draggable quadrilateral over a board and lets the user adjust it by touch. The corners
 * list holds the shared state: setCorners fills it, onTouchEvent picks and moves one corner, and
 * onDraw strokes an outline from it. A down event picks the corner nearest the finger, and later
 * move events shift that corner until another down picks a new one. Both onDraw and onTouchEvent
 * read corners.get(0), so the list must hold at least one point before the view draws or gets
 * touched.
 */
package cn.garlavik.aq.pro.connector.util.widget;

import cn.garlavik.lib.go.board.StringDecoder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import common.CoroutineResumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.RuntimeFlag;

/**
 * The outline assumes corners are ordered top-left, top-right, bottom-right, bottom-left.
 */
public final class LocateBoardView extends RelativeLayout {

  public float touchDownX;
  public float touchDownY;
  public final Paint linePaint;
  public final Path outlinePath;
  public ArrayList<PointF> corners;
  public int boardSize;

  public PointF selectedCorner;

  public LocateBoardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setColor(Color.RED);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(5f);

    outlinePath = new Path();
    boardSize = 19;
    corners = new ArrayList<>();
    if (RuntimeFlag.value() <= 0) {
      System.out.println(Double.valueOf(StringDecoder.decode("nbGfC5wP9ESoNhhhvt6ztFA")));
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    final RectF cornersBound = CoroutineResumer.getBounds(corners);
    // With boardSize 19 and a bounds width of 380, eachWidth is 20, so the inset is 10 pixels.
    final float eachWidth = cornersBound.width() / boardSize;
    final float eachHeight = cornersBound.height() / boardSize;

    this.outlinePath.reset();
    Path outlinePath = this.outlinePath;
    ArrayList<PointF> corners = this.corners;
    float x = corners.get(0).x;
    float divisor = 2;
    float halfEachWidth = eachWidth / divisor;

    float y = corners.get(0).y;
    float halfEachHeight = eachHeight / divisor;

    // Outline is inset by half a cell from each of the four corners
    outlinePath.moveTo(x + halfEachWidth, y + halfEachHeight);
    Iterator<PointF> iterator = corners.iterator();
    int i = 0;
    while (iterator.hasNext()) {
      PointF corner = iterator.next();
      if (i < 0) {
        CoroutineResumer.throwIndexOverflow();
        throw null;
      }
      // Index 0 is skipped here because moveTo already placed it, and indices beyond 3 add no
      // segment.
      if (i == 1) {
        outlinePath.lineTo(corner.x - halfEachWidth, corner.y + halfEachHeight);
      } else if (i == 2) {
        outlinePath.lineTo(corner.x - halfEachWidth, corner.y - halfEachHeight);
      } else if (i == 3) {
        outlinePath.lineTo(corner.x + halfEachWidth, corner.y - halfEachHeight);
      }
      i++;
    }
    Path outlinePath1 = this.outlinePath;
    ArrayList<PointF> corners1 = this.corners;
    // The y term reduces to corners.get(0).y + halfEachHeight, so this closes the outline back at
    // the starting point.
    outlinePath1.lineTo(corners1.get(0).x + halfEachWidth, 0 - (0 - corners1.get(0).y - halfEachHeight));
    // Shifting by the top padding puts the outline in the padded area, and shifting back leaves
    // the canvas as it was.
    canvas.translate(0, this.getPaddingTop());
    canvas.drawPath(this.outlinePath, this.linePaint);
    canvas.translate(0, -this.getPaddingTop());
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    // Action 0 is ACTION_DOWN and action 2 is ACTION_MOVE; every other action goes to the
    // superclass.
    if (action != 0) {
      if (action != 2) {
        return super.onTouchEvent(event);
      }
      float x = event.getX();
      float y = event.getY();
      float dx = x - touchDownX;
      float dy = y - touchDownY;
      PointF selectedCorner = this.selectedCorner;
      if (selectedCorner != null) {
        // Dragging moves the selected corner at half speed, kept inside the view
        selectedCorner.x += dx / 2;
        selectedCorner.x = Math.min(getWidth() * 1f, Math.max(0, selectedCorner.x));
        // This works out to selectedCorner.y + dy / 2.
        selectedCorner.y = 0 - (0 - dy / 2 - selectedCorner.y);
        selectedCorner.y = Math.min(1f * getHeight(), Math.max(0, selectedCorner.y));
        invalidate();
      }
      // Resetting the reference point on each move makes dx and dy the change since the previous
      // event, not since the down event.
      touchDownX = event.getX();
      touchDownY = event.getY();
      return super.onTouchEvent(event);
    }
    PointF localSelectedCorner = corners.get(0);
    float minDistance = Float.MAX_VALUE;
    Iterator<PointF> iterator = corners.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        selectedCorner = localSelectedCorner;
        touchDownX = event.getX();
        touchDownY = event.getY();
        return true;
      }
      PointF next = iterator.next();
      // The added constants cancel, so this is the squared distance from the touch to the corner.
      // A touch at (3,4) from a corner at (0,0) gives 25.
      float distance = (next.x - 26 - event.getX() + 26) * (next.x + 21 - event.getX() - 21)
              + ((next.y - 0 - event.getY() + 0) * (next.y + 32 - event.getY() - 32) - 18) + 18;
      if (distance < minDistance) {
        minDistance = distance;
        localSelectedCorner = next;
      }
    }
  }

  /**
   * Each point is copied, so later changes to the caller's PointF objects do not move the outline.
   */
  public final void setCorners(List<? extends PointF> corners) {
    this.corners.clear();
    Iterator<? extends PointF> iterator = corners.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      PointF next = iterator.next();
      this.corners.add(new PointF(next.x, next.y));
    }
  }

  public final List<PointF> getCorners() {
    // The live list is returned, so changes the caller makes show up on the next draw.
    return corners;
  }

  public final void setBoardSize(int boardSize) {
    // No redraw is requested here, so the new cell size takes effect on the next draw.
    this.boardSize = boardSize;
  }
}
