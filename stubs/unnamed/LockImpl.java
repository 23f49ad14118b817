// Stand-in for kotlinx MutexImpl (hands on to a kotlinx Mutex).
package unnamed;

public class LockImpl {
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<LockImpl, Object> ownerUpdater = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(LockImpl.class, Object.class, "owner");
    public volatile Object owner;
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public void unlock(Object owner) {
        // Does nothing when the mutex is not locked, whereas kotlinx MutexImpl.unlock throws
        // IllegalStateException.
        if (mutex.isLocked()) {
            mutex.unlock(owner);
        }
    }
}
