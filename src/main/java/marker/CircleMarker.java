/*
 * Draws a red stroked circle of radius scale/5 centered in a scale-by-scale cell, e.g. radius 20
 * at (50, 50) for scale 100; it overwrites the passed Paint's settings.
 */
package marker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;

public final class CircleMarker implements Marker {
    @Override
    public void draw(Canvas canvas, float scale, String text, Paint cg) {
        cg.setColor(Color.RED);
        cg.setStrokeWidth(4F);
        cg.setStyle(Style.STROKE);
        float radius = scale / 5;
        float cx = scale / 2;
        float cy = scale / 2;
        canvas.drawCircle(cx, cy, radius, cg);
    }
}
