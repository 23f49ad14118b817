// Stand-in for Compose EmptyPersistentCompositionLocalMap (the empty default).
package unnamed;

public final class DefaultProvider implements Settings {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
