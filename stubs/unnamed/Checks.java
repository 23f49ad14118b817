// Stand-in for Compose currentValueOf (composition-local read from a node).
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** Composition-local read from a node; no node carries locals in this build, so none is found. */
    public static Object readLocal(Object node, Object key) {
        // Compose's currentValueOf falls back to the local's default value rather than giving
        // null.
        return null;
    }
}
