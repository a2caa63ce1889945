/*
 * Reverse-natural-order comparator singleton. Its reversed() returns ASCENDING, so the two classes
 * point at each other.
 */
package util.order;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        // The receiver is swapped, so compare(2, 5) is 5.compareTo(2), which is positive, and 5
        // sorts first.
        return second.compareTo(first);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        AscendingComparator ascending = AscendingComparator.ASCENDING;
        return ascending;
    }
}
