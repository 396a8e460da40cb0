/*
 * Reads the elevation overlay attributes and display density once from a Context into final
 * fields. compositeElevation then tints a colour by elevation by layering overlayColor at a
 * strength that rises with elevation. It adds a faint accentColor wash and gives back the caller's
 * original alpha.
 */
package elevation;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import cn.garlavik.app.pro.connector.R;

import com.google.android.material.resources.MaterialAttributes;

import androidx.core.graphics.ColorUtils;

public final class ElevationOverlay {
    public final boolean enabled;

    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlay(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // True only for a resolved boolean attribute with nonzero data; an unresolved attribute
        // gives false.
        this.enabled = value != null && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0;
        // Missing colour attributes fall back to 0; an accentColor of 0 skips the accent step in
        // compositeElevation.
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * 20 * 0.255 = 5.1, rounded to 5, used as the accent wash alpha out of 255.
     */
    public static final int MAX_SCALE_STEP = (int) Math.round((double) 20 * 0.255);

    public final int compositeElevation(int startColor, float elevation) {
        float distFromZeroChecked;
        // Zero or negative density or elevation gives strength 0, so overlayColor is layered with
        // no weight.
        if (density <= 0 || elevation <= 0) {
            distFromZeroChecked = 0f;
        } else {
            // Overlay strength grows with the logarithm of the elevation in dp, capped at 1
            float dp = elevation / density;
            // E.g. elevation 8 with density 2 gives 4, log1p(4) ≈ 1.609, (4.5 * 1.609 + 2) / 100 ≈
            // 0.092.
            distFromZeroChecked = Math.min(((4.5f * (float) Math.log1p(dp) + 2.0f) / 100), 1f);
        }

        // Saving alpha and forcing the colour opaque lets layering work on full colour; the saved
        // alpha is restored on return.
        int alphaMod = Color.alpha(startColor);
        startColor = ColorUtils.setAlphaComponent(startColor, 0xFF);
        startColor = MaterialColors.layer(startColor, overlayColor, distFromZeroChecked);

        // The accent is added only when some overlay strength applied and an accent colour is set.
        if (distFromZeroChecked > 0 && accentColor != 0) {
            startColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accentColor, MAX_SCALE_STEP), startColor);
        }

        return ColorUtils.setAlphaComponent(startColor, alphaMod);
    }
}
