/*
 * Compares Comparable values by their own compareTo through a shared INSTANCE; reversed() returns
 * ReverseOrderComparator.INSTANCE, whose reversed() points back here, so no new wrappers are made.
 */
package ordering;

import java.util.Comparator;

import helper.AppHelper;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable<Object> a2 = (Comparable<Object>) a;
        Comparable<Object> b2 = (Comparable<Object>) b;
        // The casts run first, so a non-Comparable argument throws ClassCastException before
        // AppHelper.checkParameterNotNull is called.
        AppHelper.checkParameterNotNull(a2, "a");
        AppHelper.checkParameterNotNull(b2, "b");
        return a2.compareTo(b2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }
}
