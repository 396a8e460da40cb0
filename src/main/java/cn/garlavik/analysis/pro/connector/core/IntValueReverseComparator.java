/*
 * Orders Candidate objects by their int value from largest to smallest, using the same comparisons
 * as IntValueComparator. A shared INSTANCE is exposed, and construction runs a seed check that may
 * print a decoded double.
 */
package cn.garlavik.analysis.pro.connector.core;

import com.google.android.material.datepicker._u6dfu6e6u6e4u6e5u6e8;

import app.eigen.XorHexDecoder;

import java.util.Comparator;

import model.Candidate;

/**
 * 按照int型value从大到小排列
 */
public final class IntValueReverseComparator implements Comparator {
    
    public static final IntValueReverseComparator INSTANCE = new IntValueReverseComparator();
    
    public IntValueReverseComparator() {
        int seed = _u6dfu6e6u6e4u6e5u6e8._ۤۤ۠۟();
        // 种子值不为正时打印解码后的数值
        if (seed <= 0) {
            String encoded = "5UwmGkM9Zfiozobqkr8f7N";
            String decoded = XorHexDecoder.decodeHex(encoded);
            Double value = Double.valueOf(decoded);
            System.out.println(value);
        }
    }
    
    @Override
    public final int compare(Object object1, Object object2) {
        // A non-Candidate argument raises ClassCastException here.
        Candidate candidate0 = (Candidate) object1;
        Candidate candidate1 = (Candidate) object2;
        int n = candidate0.value;
        int n1 = candidate1.value;
        // Example: 2 against 7 returns 1, placing 7 first. Because no subtraction is used, the
        // result is correct even for values near the int limits.
        if (n > n1) {
            return -1;
        }
        if (n < n1) {
            return 1;
        }
        return 0;
    }
}
