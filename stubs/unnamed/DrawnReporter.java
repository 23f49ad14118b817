// Stand-in for androidx.activity FullyDrawnReporter (nothing reads it; ComponentActivity has its own).
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public class DrawnReporter {
    /**
     * Both arguments are dropped, so nothing is ever reported, unlike androidx.
     */
    public DrawnReporter(Executor executor, Function0 reportFullyDrawn) {
    }
}
