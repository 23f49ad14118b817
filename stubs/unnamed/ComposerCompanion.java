// Stand-in for Compose's Composer companion (the Empty sentinel).
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker empty = new EmptyMarker();
}
