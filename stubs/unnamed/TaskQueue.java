// Stand-in for kotlin.coroutines.CoroutineContext (used here as a value type only).
package unnamed;

public interface TaskQueue {
}
