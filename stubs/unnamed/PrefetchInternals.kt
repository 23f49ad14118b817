// Stand-in for the unresolved library store PrefetchTask.kt runs a block on (plain: the store runs nothing).
package unnamed

import kotlin.coroutines.Continuation

enum class ExecutionMode { Default }

class PrefetchBlock(store: TaskStore, platformId: Int, completion: Continuation<Any?>?)

class TaskStore {
    suspend fun execute(mode: ExecutionMode, block: PrefetchBlock) {}
}

class PlatformSource(@JvmField val store: TaskStore)

class PlatformRepository(@JvmField val source: PlatformSource)
