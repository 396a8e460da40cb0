package cn.garlavik.animation.pro.connector.util;

import android.util.Property;
import android.view.View;

/**
 * Float-typed animation property over a view's top edge, in pixels relative to its parent.
 */
public final class ViewTopProperty extends Property<View, Float> {

    public ViewTopProperty() {
        super(Float.class, "top");
    }

    @Override
    public Float get(View view) {
        return (float) view.getTop();
    }

    @Override
    public void set(View view, Float value) {
        view.setTop(value.intValue());
    }
}
