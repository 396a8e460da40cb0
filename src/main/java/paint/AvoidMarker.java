package paint;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;

import marker.Marker;

/**
 * The painter of the "avoid" markup: a grey cross over the middle third.
 */
public final class AvoidMarker implements Marker {
    @Override
    public void draw(Canvas canvas, float scale, String text, Paint cg) {
        cg.setColor(Color.GRAY);
        cg.setStrokeWidth(4F);
        cg.setStyle(Style.STROKE);
        canvas.drawLine(scale / 3, scale / 3, scale * 2 / 3, scale * 2 / 3, cg);
        canvas.drawLine(scale * 2 / 3, scale / 3, scale / 3, scale * 2 / 3, cg);
    }
}
