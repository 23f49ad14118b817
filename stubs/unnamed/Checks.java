// Stand-in for kotlin.jvm.internal.Intrinsics checks (and Compose currentValueOf), handing on to kotlin.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Composition-local read from a node; no node carries locals in this build, so none is found. */
    public static Object readLocal(Object node, Object key) {
        return null;
    }
}
