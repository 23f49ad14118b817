// Stand-in for kotlin.collections.CollectionsKt.listOf(T...), handing on to it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KotlinCollections {
    private KotlinCollections() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }
}
