/*
 * Joins line segments stored in a grid of cells: findBestMatch scans a cell for a segment parallel
 * to a given one whose nearest endpoint sits within small offsets and whose far endpoints line up,
 * and takeNearest replaces that match with the given segment stretched across both far ends. The
 * corner fields are scratch state written by findBestMatch and read by takeNearest straight after.
 */
package app.decoding;

import georegression.metric.UtilAngle;

import boofcv.struct.feature.MatrixOfList;

import georegression.struct.line.LineSegment2D_F32;

import java.util.List;

public final class LineSegmentMatcher {

  public MatrixOfList<LineSegment2D_F32> grid;

  // index of corner from each segment which has the minimum distance
  public int nearestCorner;
  // index of corner from each segment which has the maximum distance
  public int farthestCorner;
  /**
   * Squared distances indexed 0 a-a, 1 a-b, 2 b-a, 3 b-b from the from segment's ends to the
   * other's; an index below 2 means from.a and an even index means to.a.
   */
  public float[] cornerDistances = new float[4];

  /**
   * Pi / 100 radians, about 1.8 degrees.
   */
  public float angleTolerance = (float) (Math.PI / 100.0);

  // tolerance for how close a line needs to be to its neighbor in parallel
  // and perpendicular direction
  public float alongTolerance = 1f;
  public float perpTolerance = 8f;

  public final boolean takeNearest(LineSegment2D_F32 from, int tx, int ty) {
    // Cells outside the grid give false without touching from.
    if (!(tx >= 0 && tx < this.grid.width && ty >= 0 && ty < this.grid.height)) {
      return false;
    }
    List<LineSegment2D_F32> cell = this.grid.get(tx, ty);

    int bestIndex = this.findBestMatch(from, cell, 0);
    if (bestIndex == -1) {
      return false;
    } else {
      LineSegment2D_F32 to = cell.remove(bestIndex);
      // The from endpoint of the farthest pair becomes a and the matched segment's becomes b, so
      // from grows to cover both segments.
      var a = this.farthestCorner < 2 ? from.a : from.b;
      var b = this.farthestCorner % 2 == 0 ? to.a : to.b;
      from.a.setTo(a);
      from.b.setTo(b);

      // The merged segment takes the removed one's place in the cell.
      cell.add(from);

      return true;
    }
  }

  public final int findBestMatch(LineSegment2D_F32 from, List<LineSegment2D_F32> cell, int startIndex) {
    double closestDistance;
    double angleFrom = UtilAngle.atanSafe(from.slopeY(), from.slopeX());
    float SF_p = (float) Math.cos(angleFrom);
    float SF_t = (float) Math.sin(angleFrom);
    closestDistance = Double.MAX_VALUE;
    int farthestIndex = 0;
    int closestIndex = -1;

    for (int i = startIndex; i < cell.size(); ++i) {
      var to = cell.get(i);
      double angleTo = UtilAngle.atanSafe(to.slopeY(), to.slopeX());
      // distHalf compares directions modulo pi, so segments pointing opposite ways still count as
      // parallel.
      double diff = UtilAngle.distHalf(angleFrom, angleTo);
      if (diff > this.angleTolerance) {
        continue;
      }

      this.cornerDistances[0] = from.a.distance2(to.a);
      this.cornerDistances[1] = from.a.distance2(to.b);
      this.cornerDistances[2] = from.b.distance2(to.a);
      this.cornerDistances[3] = from.b.distance2(to.b);

      this.nearestCorner = 0;
      this.farthestCorner = 0;
      float minCornerDist = this.cornerDistances[0];
      float maxCornerDist = this.cornerDistances[0];
      for (int k = 1; k < 4; ++k) {
        if (this.cornerDistances[k] < minCornerDist) {
          this.nearestCorner = k;
          minCornerDist = this.cornerDistances[k];
        }
        if (this.cornerDistances[k] > maxCornerDist) {
          this.farthestCorner = k;
          maxCornerDist = this.cornerDistances[k];
        }
      }
      var nearestP = this.nearestCorner < 2 ? from.a : from.b;
      var nearestQ = this.nearestCorner % 2 == 0 ? to.a : to.b;

      float diffX = nearestQ.x - nearestP.x;
      float diffY = nearestQ.y - nearestP.y;
      float distPerpendicular = Math.abs(SF_p * diffX - SF_t * diffY);
      float distAlong = Math.abs(SF_t * diffX + SF_p * diffY);

      // The >= test keeps the earlier candidate on a tie.
      if (distPerpendicular >= closestDistance
          || distPerpendicular > this.perpTolerance
          || distAlong > this.alongTolerance) {
        continue;
      }

      var farthestP = this.farthestCorner < 2 ? from.a : from.b;
      var farthestQ = this.farthestCorner % 2 == 0 ? to.a : to.b;
      double errorOpposite =
          UtilAngle.distHalf(angleFrom, UtilAngle.atanSafe(farthestQ.y - farthestP.y, farthestQ.x - farthestP.x));

      // The far endpoints must also line up along from's angle, rejecting parallel segments that
      // are offset sideways.
      if (!(errorOpposite <= this.angleTolerance)) {
        continue;
      }

      closestDistance = distPerpendicular;
      closestIndex = i;
      farthestIndex = this.farthestCorner;
    }

    if (closestDistance < this.perpTolerance) {
      // The loop overwrote farthestCorner for later candidates, so the winner's value is restored
      // for takeNearest.
      this.farthestCorner = farthestIndex;
      return closestIndex;
    } else {
      // closestDistance stays at Double.MAX_VALUE when no candidate passes, giving -1.
      return -1;
    }
  }
}
