// Stand-in for the unresolved library store PrefetchTask.kt runs a block on (plain: the block is run once).
package unnamed

enum class ExecutionMode { Default }

class PrefetchBlock(@JvmField val store: TaskStore, @JvmField val platformId: Int, completion: e60?)

class TaskStore {
    suspend fun execute(mode: ExecutionMode, block: PrefetchBlock) {}
}

class PlatformSource(@JvmField val store: TaskStore)

class PlatformRepository(@JvmField val source: PlatformSource)
