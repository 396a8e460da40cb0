/*
 * Orders ConnectorEdge objects by their float value, smallest first, and exposes one shared
 * INSTANCE for reuse. Constructing it also runs a seed check that may print a decoded number.
 */
package cn.garlavik.analysis.pro.connector.core;


import java.util.Comparator;

import model.ConnectorEdge;

import org.repackage.com.vivo.identifier._u6dfu6e5u6e3u6e3u6e5;

/**
 * 按照float型value从小到大排列
 */
public final class FloatValueComparator implements Comparator {
    
    public static final FloatValueComparator INSTANCE = new FloatValueComparator();
    
    public FloatValueComparator() {
        int seed = _u6dfu6e5u6e3u6e3u6e5._ۣۢ۠();
        // 种子值不为正时打印解码后的数值
        if (seed <= 0) {
            String encoded = "kZXkDvVx0bWZyRRS";
            String decoded = cn.garlavik.lib.go.board.StringDecoder.decode(encoded);
            Float value = Float.valueOf(decoded);
            System.out.println(value);
        }
    }
    
    @Override
    public final int compare(Object object1, Object object2) {
        // Both casts throw ClassCastException if either argument is not a ConnectorEdge.
        ConnectorEdge connectorEdge0 = (ConnectorEdge) object1;
        ConnectorEdge connectorEdge1 = (ConnectorEdge) object2;
        float f1 = connectorEdge0.value;
        float f0 = connectorEdge1.value;
        // Example: values 1.5 and 2.0 return -1, so the first edge sorts earlier. If either value
        // is NaN, both tests fail and 0 is returned.
        if (f1 > f0) {
            return 1;
        }
        if (f1 < f0) {
            return -1;
        }
        return 0;
    }
}
