// Stand-in for Compose's CompositionLocalMap.
package unnamed;

public class LocalMap {
    public static final LocalMap EMPTY = new LocalMap();
}
