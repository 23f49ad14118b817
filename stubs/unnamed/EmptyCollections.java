// Stand-in for kotlin.collections.EmptyList (the shared empty list).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyCollections {
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;

    private EmptyCollections() {
    }
}
