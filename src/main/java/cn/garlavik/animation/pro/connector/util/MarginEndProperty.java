/*
 * Exposes a view's end margin as a float property so animators can read and write it through get
 * and set. Both methods read the view's layout params as MarginLayoutParams. Writes cut the float
 * to whole pixels and hand the params back to the view. The property name and the error messages
 * are decoded from slices of one shared table.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.cconfig.d._u6dfu6e4u6e8u6dfu6e5;

import common.AppHelper;

import java.util.Objects;

public final class MarginEndProperty extends Property<View, Float> {

    public MarginEndProperty() {
        // The value type is float.class, matching the Float generic, and the property name is
        // decoded from the first ten table entries.
        super(float.class, StringDecoder.decode(encodedTable, 0, 10, 904));
        int state = _u6dfu6e4u6e8u6dfu6e5._۟ۤۧۢ();
        // Prints a parsed value only when the reported state is zero or less
        if (state <= 0) {
            float parseFloat = Float.parseFloat(StringDecoder.decode("v6"));
            System.out.println(parseFloat);
        }
    }

    @Override
    public Float get(View view) {
        AppHelper.checkNotNull(view, StringDecoder.decode(encodedTable, 10, 4, 3236));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view with no layout params fails here with a NullPointerException; params that are not
        // MarginLayoutParams fail on the cast below with a ClassCastException.
        Objects.requireNonNull(layoutParams, StringDecoder.decode(encodedTable, 14, 78, 962));
        return (float) ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd();
    }

    @Override
    public void set(View view, Float value) {
        // Unboxing happens before the view check, so a null value throws first.
        float f = value.floatValue();
        AppHelper.checkNotNull(view, StringDecoder.decode(encodedTable, 92, 4, 1926));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Objects.requireNonNull(layoutParams, StringDecoder.decode(encodedTable, 96, 78, 1687));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // The cast truncates toward zero, so 12.7 becomes 12 and -3.9 becomes -3.
        marginLayoutParams.setMarginEnd((int) f);
        // Setting the params again makes the view request a new layout, so the changed margin
        // shows on screen.
        view.setLayoutParams(marginLayoutParams);
    }

    // Encoded string data read by the decoders above
    private static final short[] encodedTable = {997, 1001, 1018, 1007, 993, 998, 983, 1005, 998, 1004, 3282, 3277, 3265, 3283, 940, 951, 942, 942, 994, 929, 931, 940, 940, 941, 950, 994, 928, 935, 994, 929, 931, 945, 950, 994, 950, 941, 994, 940, 941, 940, 1007, 940, 951, 942, 942, 994, 950, 955, 946, 935, 994, 931, 940, 934, 944, 941, 939, 934, 1004, 948, 939, 935, 949, 1004, 916, 939, 935, 949, 901, 944, 941, 951, 946, 1004, 911, 931, 944, 933, 939, 940, 910, 931, 955, 941, 951, 950, 914, 931, 944, 931, 943, 945, 2032, 2031, 2019, 2033, 1785, 1762, 1787, 1787, 1719, 1780, 1782, 1785, 1785, 1784, 1763, 1719, 1781, 1778, 1719, 1780, 1782, 1764, 1763, 1719, 1763, 1784, 1719, 1785, 1784, 1785, 1722, 1785, 1762, 1787, 1787, 1719, 1763, 1774, 1767, 1778, 1719, 1782, 1785, 1779, 1765, 1784, 1790, 1779, 1721, 1761, 1790, 1778, 1760, 1721, 1729, 1790, 1778, 1760, 1744, 1765, 1784, 1762, 1767, 1721, 1754, 1782, 1765, 1776, 1790, 1785, 1755, 1782, 1774, 1784, 1762, 1763, 1735, 1782, 1765, 1782, 1786, 1764};
}
