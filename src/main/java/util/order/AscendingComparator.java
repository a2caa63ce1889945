package util.order;

import java.util.Comparator;

/**
 * Natural ordering; both arguments must be non-null and Comparable to each other, or compare
 * throws.
 */
public final class AscendingComparator implements Comparator {
    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public final int compare(Object a2, Object b2) {
        Comparable a3 = (Comparable) a2;
        Comparable b3 = (Comparable) b2;
        return a3.compareTo(b3);
    }

    /**
     * Returns the shared descending instance, not a new wrapper.
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        DescendingComparator descending = DescendingComparator.DESCENDING;
        return descending;
    }
}
