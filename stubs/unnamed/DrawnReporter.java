// Stand-in for androidx.activity FullyDrawnReporter, handing on to it.
package unnamed;

import androidx.activity.FullyDrawnReporter;

import java.util.concurrent.Executor;

public class DrawnReporter {
    public final FullyDrawnReporter reporter;

    public DrawnReporter(Executor executor, Action0 reportFullyDrawn) {
        this.reporter = new FullyDrawnReporter(executor, () -> {
            reportFullyDrawn.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
