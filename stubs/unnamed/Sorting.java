// Stand-in for kotlin.collections.CollectionsKt.sortWith, handing on to it.
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Sorting {
    private Sorting() {
    }

    public static void sortBy(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
