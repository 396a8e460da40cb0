/*
 * Orders ConnectorNode objects by their float value in ascending order, and exposes one shared
 * INSTANCE. Its constructor runs a seed check that may print a decoded double.
 */
package cn.garlavik.analysis.pro.connector.core;

import com.umeng.common._u6e7u6dfu6e3u6e5;

import java.util.Comparator;

import model.ConnectorNode;

/**
 * 按照float型value从小到大排列
 */
public final class FloatValueReverseComparator implements Comparator {
    
    public static final FloatValueReverseComparator INSTANCE
            = new FloatValueReverseComparator();
    
    public FloatValueReverseComparator() {
        int seed = _u6e7u6dfu6e3u6e5._ۣۨۧۨ();
        // 种子值不为正时打印解码后的数值
        if (seed <= 0) {
            String encoded = "TzCAUXESX0ZU";
            String decoded = cn.garlavik.lib.go.board.StringDecoder.decode(encoded);
            double value = Double.parseDouble(decoded);
            System.out.println(value);
        }
    }
    
    @Override
    public final int compare(Object object1, Object object2) {
        // Both casts throw ClassCastException when an argument is not a ConnectorNode.
        ConnectorNode connectorNode0 = (ConnectorNode) object1;
        ConnectorNode connectorNode1 = (ConnectorNode) object2;
        float f1 = connectorNode0.value;
        float f0 = connectorNode1.value;
        // Example: 3.0 against 1.0 returns 1, so the larger node moves later. Equal values and NaN
        // both fall through to 0.
        if (f1 > f0) {
            return 1;
        }
        if (f1 < f0) {
            return -1;
        }
        return 0;
    }
}
