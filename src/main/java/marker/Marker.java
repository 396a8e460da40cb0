/*
 * Contract for drawing a marker into a square cell with a shared Paint.
 */
package marker;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Marker {
    void draw(Canvas canvas, float min, String text, Paint cg);
}
