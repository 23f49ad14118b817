// Stand-in for a coroutine cancellation handler (cancels its job).
package unnamed;

public class CancelHandler {
    public kotlinx.coroutines.Job job;

    public void cancel(Throwable cause) {
        if (job != null) {
            job.cancel(cause instanceof java.util.concurrent.CancellationException ? (java.util.concurrent.CancellationException) cause : null);
        }
    }
}
