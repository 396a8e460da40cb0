package cn.garlavik.animation.pro.connector.util;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import boofcv.alg.structure.u6e6u6e8u6e6u6df;

import f8.ShortStringDecoder;

import georegression.struct.homography._u6e0u6e6u6e4u6e4;

import io.reactivex.parallel._u6dfu6e5u6e3u6e6u6df;

import j4.ChunkDecryptorD;

import v3.AppHelper;

/**
 * Float-typed animation property over a view's layout-params height. The view must already have
 * layout params.
 */
public final class LayoutHeightProperty extends Property {

    // Encoded string table, decoded by offset, length and key
    private static final short[] heightTable = new short[]{1233, 1244, 1232, 1246, 1233, 1229, 1081, 1062, 1066, 1080, 3297, 3326, 3314, 3296};

    public LayoutHeightProperty() {
        super(Float.TYPE, ShortStringDecoder.decode(heightTable, 0, 6, 1209));
        if (_u6dfu6e5u6e3u6e6u6df._ۣۨۨ۟() <= 0) {
            long id = Long.parseLong(u6e6u6e8u6e6u6df._ۧۧۨۨ("gGmlgArq12Dyv9bHRhWPJ"));
            System.out.println(id);
        }
    }

    @Override
    public final Object get(Object o) {
        View view = (View) o;
        AppHelper.checkNotNullParameter(view, ChunkDecryptorD.decrypt(heightTable, 6, 4, 1103));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT come back as negative values, -1.0f and -2.0f.
        float height = params.height;
        return height;
    }

    @Override
    public final void set(Object o, Object o1) {
        View view = (View) o;
        Number height = (Number) o1;
        float value = height.floatValue();
        AppHelper.checkNotNullParameter(view, _u6e0u6e6u6e4u6e4._۟ۧۥۣ۟(heightTable, 10, 4, 3223));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Fractions are truncated toward zero, so 12.7f becomes 12. Only the params field is
        // written; no layout is requested here.
        params.height = (int) value;
    }
}
