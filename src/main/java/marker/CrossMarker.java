/*
 * Draws a red X across the middle third of a scale-sized cell, setting color, stroke width and
 * style on the passed Paint.
 */
package marker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;

public final class CrossMarker implements Marker {
    @Override
    public void draw(Canvas canvas, float scale, String text, Paint cg) {
        cg.setColor(Color.RED);
        cg.setStrokeWidth(5F);
        cg.setStyle(Style.STROKE);
        float startX = scale / 3;
        float startY = scale / 3;
        float endX = scale * 2 / 3;
        float endY = scale * 2 / 3;
        // For scale 90, this diagonal runs from (30, 30) to (60, 60) and the next from (60, 30) to
        // (30, 60).
        canvas.drawLine(startX, startY, endX, endY, cg);

        canvas.drawLine(endX, startY, startX, endY, cg);
    }
}
