/*
 * Mirror of NaturalOrderComparator that swaps the arguments; its shared INSTANCE reverses back to
 * NaturalOrderComparator.INSTANCE.
 */
package ordering;

import java.util.Comparator;

import helper.AppHelper;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable<Object> a2 = (Comparable<Object>) a;
        Comparable<Object> b2 = (Comparable<Object>) b;
        AppHelper.checkParameterNotNull(a2, "a");
        AppHelper.checkParameterNotNull(b2, "b");
        // Swapped operands: compare(1, 2) returns 2.compareTo(1), a positive value, so larger
        // values sort first.
        return b2.compareTo(a2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
