// Stand-in for Compose's ComposableLambdaImpl: runs its block, with (args..., composer, changed), inside a group keyed by key.
package unnamed;

public class ComposableLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final Object block;
    public final int key;

    /**
     * The tracked flag is dropped, while Compose's ComposableLambdaImpl uses it to decide whether
     * the lambda records its own recompose scope.
     */
    public ComposableLambda(Object block, boolean tracked, int key) {
        this.block = block;
        this.key = key;
    }

    public Object invoke(Object a, Object b) {
        return call(a, b);
    }

    public Object invoke(Object a, Object b, Object c) {
        return call(a, b, c);
    }

    public Object invoke(Object a, Object b, Object c, Object d) {
        return call(a, b, c, d);
    }

    private Object call(Object... args) {
        Listener listener = (Listener) args[args.length - 2];
        listener.startGroup(key);
        try {
            return invokeBlock(block, args);
        } finally {
            listener.end(false);
        }
    }

    /** Calls a 2-, 3- or 4-argument function with the given arguments. */
    @SuppressWarnings("unchecked")
    public static Object invokeBlock(Object f, Object... a) {
        switch (a.length) {
            case 2:
                return ((kotlin.jvm.functions.Function2<Object, Object, Object>) f).invoke(a[0], a[1]);
            case 3:
                return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) f).invoke(a[0], a[1], a[2]);
            default:
                return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) f).invoke(a[0], a[1], a[2], a[3]);
        }
    }
}
