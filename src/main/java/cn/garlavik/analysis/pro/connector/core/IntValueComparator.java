/*
 * Orders Candidate objects by their int value in descending order, and exposes a reusable
 * INSTANCE. Its constructor runs a seed check that may print a decoded number.
 */
package cn.garlavik.analysis.pro.connector.core;

import java.util.Comparator;

import model.Candidate;

import org.repackage.com.meizu.flyme.openidsdk._u6e4u6e3u6e4u6e3;

import talvovan.StringDecoderF;

/**
 * 按照int型value从大到小排列
 */
public final class IntValueComparator implements Comparator {
    
    public static final IntValueComparator INSTANCE = new IntValueComparator();
    
    public IntValueComparator() {
        int seed = _u6e4u6e3u6e4u6e3._ۨۨ۟ۤ();
        // 种子值不为正时打印解码后的数值
        if (seed <= 0) {
            String encoded = "RKbPR6";
            String decoded = StringDecoderF.decodeString(encoded);
            double value = Double.parseDouble(decoded);
            System.out.println(value);
        }
    }
    
    @Override
    public final int compare(Object object1, Object object2) {
        // Casting fails with ClassCastException for anything other than Candidate.
        Candidate candidate0 = (Candidate) object1;
        Candidate candidate1 = (Candidate) object2;
        int n = candidate0.value;
        int n1 = candidate1.value;
        // Example: 5 against 3 returns -1, so the larger value sorts first. Comparing instead of
        // subtracting avoids int overflow at extremes such as Integer.MIN_VALUE.
        if (n > n1) {
            return -1;
        }
        if (n < n1) {
            return 1;
        }
        return 0;
    }
}
