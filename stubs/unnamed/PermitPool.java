// Stand-in for kotlinx SemaphoreImpl (hands on to a kotlinx Semaphore).
package unnamed;

public class PermitPool {
    public kotlinx.coroutines.sync.Semaphore semaphore;

    public void release() {
        semaphore.release();
    }
}
