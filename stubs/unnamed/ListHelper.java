// Stand-in for kotlin.collections.CollectionsKt.first / firstOrNull, handing on to them.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelper {
    private ListHelper() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
