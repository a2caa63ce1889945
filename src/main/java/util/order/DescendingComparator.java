package util.order;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public final int compare(Object a2, Object b2) {
        Comparable a3 = (Comparable) a2;
        Comparable b3 = (Comparable) b2;
        // Arguments are swapped to invert natural order; compare(1, 2) is positive.
        return b3.compareTo(a3);
    }

    /**
     * Returns the shared ascending instance, not a new wrapper.
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        AscendingComparator ascending = AscendingComparator.ASCENDING;
        return ascending;
    }
}
