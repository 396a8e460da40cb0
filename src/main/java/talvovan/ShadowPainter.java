/*
 * Holds the paints and colors for drawing a shadow. The constructor builds each Paint and applies
 * default black, and setShadowColor derives three alpha levels from one base color.
 */
package talvovan;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final int[] shadowColors = new int[]{0, 0, 0};
    public static final float[] shadowStops = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] spotColors = new int[]{0, 0, 0, 0};
    public static final float[] spotStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public final Paint ambientPaint;
    public final Paint fillPaint;
    public final Path shadowPath = new Path();
    public final Paint outlinePaint;
    public Paint transparentPaint;
    public int umbraColor;
    public int penumbraColor;
    public int ambientColor;

    public ShadowPainter() {
        this.ambientPaint = new Paint();
        // -16777216 is 0xFF000000, opaque black. ambientPaint must already exist here because
        // setShadowColor writes to it.
        this.setShadowColor(-16777216);
        this.transparentPaint = new Paint();
        this.transparentPaint.setColor(0);
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copies fillPaint's current settings, so later changes to fillPaint do not affect
        // outlinePaint.
        this.outlinePaint = new Paint(this.fillPaint);
    }

    public final void setShadowColor(int color) {
        // Alphas out of 255 are 68, 20 and 0, and the base RGB is kept. Only the ambient level is
        // applied to a Paint.
        this.ambientColor = ColorUtils.setAlphaComponent(color, 68);
        this.penumbraColor = ColorUtils.setAlphaComponent(color, 20);
        this.umbraColor = ColorUtils.setAlphaComponent(color, 0);
        this.ambientPaint.setColor(this.ambientColor);
    }
}
