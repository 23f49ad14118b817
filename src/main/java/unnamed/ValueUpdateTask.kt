package unnamed

/** Hands [value], wrapped in u42, to qc.c for [target] together with du2.d. */
class ValueUpdateTask(private val target: qc, private val value: Long) {

    suspend operator fun invoke() {
        // Suspends until qc.c returns; value is wrapped before being passed.
        qc.c(target, u42(value), du2.d)
    }
}
