/*
 * Exposes a View's layout-params height as a float android.util.Property for generic animation
 * code. get widens the stored int height to a float, and set truncates a Number to an int and
 * writes it into the view's existing LayoutParams, which must be non-null.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.parallel._u6dfu6e5u6e3u6e6u6df;

import v3.AppHelper;

public final class LayoutHeightProperty extends Property {

    // Encoded string table, decoded by offset, length and key
    private static final short[] heightTable = new short[]{1233, 1244, 1232, 1246, 1233, 1229, 1081, 1062, 1066, 1080, 3297, 3326, 3314, 3296};

    public LayoutHeightProperty() {
        super(Float.TYPE, StringDecoder.decode(heightTable, 0, 6, 1209));
        if (_u6dfu6e5u6e3u6e6u6df._ۣۨۨ۟() <= 0) {
            long id = Long.parseLong(StringDecoder.decode("gGmlgArq12Dyv9bHRhWPJ"));
            System.out.println(id);
        }
    }

    @Override
    public final Object get(Object o) {
        View view = (View) o;
        AppHelper.checkNotNullParameter(view, StringDecoder.decode(heightTable, 6, 4, 1103));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Special negative size constants such as MATCH_PARENT come back unchanged, as negative
        // floats.
        float height = params.height;
        return height;
    }

    @Override
    public final void set(Object o, Object o1) {
        View view = (View) o;
        Number height = (Number) o1;
        float value = height.floatValue();
        AppHelper.checkNotNullParameter(view, StringDecoder.decode(heightTable, 10, 4, 3223));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates toward zero, so 12.7 is stored as 12 and -0.5 as 0.
        params.height = (int) value;
    }
}
