/*
 * Draws text in red, centered in a scale-sized cell, and draws nothing for null or empty text.
 */
package marker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.text.TextUtils;

public final class TextMarker implements Marker {
    @Override
    public void draw(Canvas canvas, float scale, String text, Paint cg) {

        if (TextUtils.isEmpty(text)) return;
        cg.setColor(Color.RED);
        cg.setTextSize(scale / 1.5F);
        cg.setStyle(Style.FILL);
        float textLength = cg.measureText(text); // 得到总体长度
        // 得到字体高度
        Rect bounds = new Rect();
        cg.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.height();
        // Centering uses the measured width and the bounds height: for scale 60 (text size 40)
        // with width 30 and height 20, x is 15 and the baseline y is 40.
        canvas.drawText(text, (scale - textLength) / 2, (scale + textHeight) / 2, cg);
    }
}
