// Stand-in for Compose's stringResource and mutableStateOf.
package unnamed;

public final class ComposeUtils {
    public static String stringResource(int id, Listener listener) {
        return listener.context.getString(id);
    }

    public static Object mutableStateOf(Object value) {
        return new MutableStateHolder(value);
    }
}
