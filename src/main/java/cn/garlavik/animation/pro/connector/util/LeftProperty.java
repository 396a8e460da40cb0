/*
 * Exposes a View's left edge as a float android.util.Property for generic animation code. get
 * widens getLeft() to a float, and set truncates a Number to an int and passes it to setLeft,
 * which moves only the left edge and keeps the right, so the width changes.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.util.Property;
import android.view.View;

import org.yaml.snakeyaml.events._u6e7u6e4u6e3u6df;

import app.recycler.HexXorDecoder;

import v3.AppHelper;

public final class LeftProperty extends Property {

    // Encoded string table, decoded by offset, length and key
    private static final short[] leftTable = new short[]{1396, 1405, 1406, 1388, 2939, 2916, 2920, 2938, 1453, 1458, 1470, 1452};

    public LeftProperty() {
        super(Float.TYPE, StringDecoder.decode(leftTable, 0, 4, 1304));
        if (_u6e7u6e4u6e3u6df._ۣ۟ۤۢۢ() <= 0) {
            Long id = Long.decode(StringDecoder.decode("hbcAYmPtC9azaUjo3pn"));
            System.out.println(id);
        }
    }

    @Override
    public final Object get(Object o) {
        View view = (View) o;
        AppHelper.checkNotNullParameter(view, StringDecoder.decode(leftTable, 4, 4, 2829));
        float left = view.getLeft();
        return left;
    }

    @Override
    public final void set(Object o, Object o1) {
        View view = (View) o;
        Number left = (Number) o1;
        float value = left.floatValue();
        AppHelper.checkNotNullParameter(view, HexXorDecoder.xorShorts(leftTable, 8, 4, 1499));
        // Truncates toward zero, so 40.9 gives 40; the parent's next layout pass can overwrite
        // this position.
        view.setLeft((int) value);
    }
}
