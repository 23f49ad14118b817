// Stand-in for kotlin emptyMap() of alignment lines.
package unnamed;

public final class AlignmentMaps {
    public static final java.util.Map empty = java.util.Collections.EMPTY_MAP;
}
