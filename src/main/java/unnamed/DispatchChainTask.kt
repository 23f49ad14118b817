package unnamed

/**
 * Passes [initial] through dispatchPreFling, doFlingAnimation and dispatchPostFling of [logic] in
 * turn and combines the results with Velocity.minus.
 */
class DispatchChainTask(private val logic: ScrollingLogic) {

    suspend operator fun invoke(initial: Velocity): Velocity {
        val start = initial.packedValue
        val afterPre = Velocity.minus(start, logic.nestedScrollDispatcher.dispatchPreFling(start).packedValue)
        val left = logic.doFlingAnimation(afterPre).packedValue
        // The result combines start, left and post; the pre-fling output only feeds the fling and the post-fling.
        val post = logic.nestedScrollDispatcher.dispatchPostFling(Velocity.minus(afterPre, left), left).packedValue
        return Velocity(Velocity.minus(start, Velocity.minus(left, post)))
    }
}
