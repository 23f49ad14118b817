package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * A Set that also carries ReadOnlyMarker and adds no members.
 */
public interface ReadOnlySet extends Set, Collection, ReadOnlyMarker {
}
