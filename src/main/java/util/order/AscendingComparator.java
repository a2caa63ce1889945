/*
 * Natural-order comparator singleton. Its reversed() returns the DESCENDING singleton, so
 * reversing twice gives back ASCENDING.
 */
package util.order;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {
    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        // compare(2, 5) returns a negative number, so 2 sorts first. A non-Comparable argument
        // throws ClassCastException.
        return first.compareTo(second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        DescendingComparator descending = DescendingComparator.DESCENDING;
        return descending;
    }
}
