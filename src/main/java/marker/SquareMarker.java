/*
 * Outlines a red square covering the middle third of a scale-sized cell; the passed Paint is left
 * with red color, width 4 and stroke style.
 */
package marker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;

public final class SquareMarker implements Marker {
    @Override
    public void draw(Canvas canvas, float scale, String text, Paint cg) {
        cg.setColor(Color.RED);
        cg.setStrokeWidth(4F);
        cg.setStyle(Style.STROKE);
        float rectLeft = scale / 3;
        float rectTop = scale / 3;
        float rectRight = scale * 2 / 3;
        float rectBottom = scale * 2 / 3;
        // For scale 90 the square spans (30, 30) to (60, 60).
        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, cg);
    }
}
