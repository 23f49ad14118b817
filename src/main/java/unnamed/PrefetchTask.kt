package unnamed

/** Runs PrefetchBlock for [platformId] on the repository's store in ExecutionMode.Default. */
class PrefetchTask(private val repo: PlatformRepository, private val platformId: Int) {
    suspend operator fun invoke() {
        // The same store instance both executes the block and is passed into it.
        val store = repo.source.store
        store.execute(ExecutionMode.Default, PrefetchBlock(store, platformId, null))
    }
}
