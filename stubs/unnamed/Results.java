// Stand-in for kotlin.ResultKt (throwOnFailure, createFailure), handing on to it; Kotlin callers can't reach those internal functions.
package unnamed;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
