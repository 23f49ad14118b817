package unnamed

/**
 * Passes [initial] through t6.p, ms2.a and t6.n of [logic] in turn and
 * combines the results with dl3.d.
 */
class DispatchChainTask(private val logic: ms2) {

    suspend operator fun invoke(initial: dl3): dl3 {
        val start = initial.a
        val afterPre = dl3.d(start, logic.f.p(start).a)
        val left = logic.a(afterPre).a
        // The result combines start, left and post; p's output only feeds a and n.
        val post = logic.f.n(dl3.d(afterPre, left), left).a
        return dl3(dl3.d(start, dl3.d(left, post)))
    }
}
