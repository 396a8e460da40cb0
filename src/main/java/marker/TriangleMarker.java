/*
 * Outlines a red triangle inside a min-sized cell, with its apex at the top center and its base
 * along two thirds of the height.
 */
package marker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

public final class TriangleMarker implements Marker {
    @Override
    public void draw(Canvas canvas, float min, String text, Paint cg) {

        cg.setColor(Color.RED);
        cg.setStrokeWidth(3F);
        cg.setStyle(Style.STROKE);

        Path path = new Path();
        path.moveTo(min / 2F, min / 3F);// 此点为多边形的起点
        // For min 100 the corners are (50, 33.3), (30, 66.7) and (70, 66.7).
        path.lineTo(min * 3F / 10F, 2F * min / 3F);
        path.lineTo(min * 7F / 10F, 2F * min / 3F);
        path.close();// 使这些点构成封闭的多边形
        canvas.drawPath(path, cg);
    }
}
