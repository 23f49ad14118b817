// Stand-in for kotlin.ResultKt.throwOnFailure, handing on to it.
package unnamed;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
