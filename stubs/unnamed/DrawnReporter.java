// Stand-in for androidx.activity FullyDrawnReporter (nothing reads it; ComponentActivity has its own).
package unnamed;

import java.util.concurrent.Executor;

public class DrawnReporter {
    public DrawnReporter(Executor executor, Action0 reportFullyDrawn) {
    }
}
