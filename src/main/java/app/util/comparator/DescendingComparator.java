/*
 * Singleton comparator using reverse natural order, done by swapping the arguments before
 * compareTo. For example, compare(1, 2) evaluates 2.compareTo(1), which is positive. reversed
 * returns the shared ascending instance.
 */
package app.util.comparator;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return AscendingComparator.ASCENDING;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        return b.compareTo(a);
    }
}
