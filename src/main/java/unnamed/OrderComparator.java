/*
 * Casts both arguments to StationEntry and compares their sortOrder values, so lower sortOrder
 * sorts first; a different argument type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Orders catalog stations by sort_order, ascending (id 13 of the merged comparators). */
public final class OrderComparator implements Comparator<Object> {
    private final int id;

    public OrderComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((StationEntry) a).sortOrder, ((StationEntry) b).sortOrder);
    }
}
