package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A Set that also carries KMappedMarker and adds no members.
 */
public interface ReadOnlySet extends Set, Collection, KMappedMarker {
}
