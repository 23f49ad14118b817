// Stand-in for kotlin.ResultKt (throwOnFailure, createFailure), handing on to it.
package unnamed;

public final class mp1 {
    private mp1() {
    }

    public static void r(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object e(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
