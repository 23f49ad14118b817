// Stand-in for kotlinx SemaphoreImpl (hands on to a kotlinx Semaphore).
package unnamed;

public class PermitPool {
    public final kotlinx.coroutines.sync.Semaphore semaphore;

    public PermitPool(int permits) {
        semaphore = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, 0);
    }

    public void release() {
        semaphore.release();
    }
}
