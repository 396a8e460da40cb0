package cn.garlavik.animation.pro.connector.util;

import android.util.Property;
import android.view.View;

/**
 * Float-typed animation property over a view's right edge, in pixels relative to its parent.
 */
public final class ViewRightProperty extends Property<View, Float> {

    public ViewRightProperty() {
        super(Float.class, "right");
    }

    @Override
    public Float get(View view) {
        return (float) view.getRight();
    }

    @Override
    public void set(View view, Float value) {
        view.setRight(value.intValue());
    }
}
