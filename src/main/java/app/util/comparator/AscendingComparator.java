/*
 * Singleton comparator using natural order. Both arguments are cast to Comparable, so other types
 * cause a ClassCastException and a null first argument causes a NullPointerException. reversed
 * returns the shared descending instance.
 */
package app.util.comparator;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {
    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return DescendingComparator.DESCENDING;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        return a.compareTo(b);
    }
}
