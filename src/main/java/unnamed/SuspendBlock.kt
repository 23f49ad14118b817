/*
 * Runs one of several suspend bodies, chosen by index, through g. Index 3 calls fetchDailyContent
 * with the stored client and date, and index 0 returns Unit. Any other index, including the -1 set
 * by the arity constructor, goes through create and then invokeSuspend.
 */
package unnamed

import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * Merged suspend-lambda class: index 3 fetches the daily content (fetchDailyContent of
 * [firstArg] = the API client, [secondArg] = the date); index 0 is the coroutineScope body of a
 * library owner; subclasses (arity constructor) bring their own create/invokeSuspend.
 */
open class SuspendBlock : ContinuationBase, SuspendFunction2 {
    @JvmField val arity: Int
    @JvmField val index: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?

    constructor(arity: Int, completion: SuspendContinuation?) : super(completion) {
        this.arity = arity
        index = -1
        firstArg = null
        secondArg = null
    }

    constructor(a: Any?, b: Any?, completion: Continuation<Any?>?, index: Int) : super(completion) {
        arity = 2
        this.index = index
        firstArg = a
        secondArg = b
    }

    constructor(a: Any?, completion: Continuation<Any?>?, index: Int) : this(a, null, completion, index)

    /**
     * Subclasses built with the arity constructor must override this, because g calls it for them.
     */
    open fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation =
        throw UnsupportedOperationException("create has not been overridden")

    /**
     * A failed result is thrown here; otherwise the body returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        return Unit
    }

    override fun g(p1: Any?, p2: Any?): Any? = when (index) {
        // p2 must be the Continuation, and firstArg and secondArg must hold a SenderocrApiClient
        // and a LocalDate.
        3 -> cps(p2 as Continuation<Any?>) { fetchDailyContent(firstArg as SenderocrApiClient, secondArg as LocalDate) }
        0 -> Unit
        else -> (create(p2 as SuspendContinuation, p1) as ContinuationBase).invokeSuspend(Unit)
    }
}
