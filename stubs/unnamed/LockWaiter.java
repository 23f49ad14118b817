// Stand-in for kotlinx CancellableContinuationWithOwner.
package unnamed;

public class LockWaiter {
}
