// Stand-in for the kotlin/kotlinx coroutine internals under their renamed names (continuation loop, suspend lambdas, withContext and coroutineScope with an explicit continuation), handing on to kotlinx.coroutines.
package unnamed

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** resumeWith taking the raw value (a failure made by Results.createFailure resumes with that exception). */
fun Continuation<Any?>.h(result: Any?) = resumeWith(rawToResult(result))

internal fun rawToResult(raw: Any?): Result<Any?> =
    try {
        Results.throwOnFailure(raw)
        Result.success(raw)
    } catch (t: Throwable) {
        Result.failure(t)
    }

/** Runs a suspend block as a CPS call against [cont] (value or COROUTINE_SUSPENDED). */
fun cps(cont: Continuation<Any?>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(cont)

@Suppress("UNCHECKED_CAST")
fun SuspendFunction2.asBlock(): suspend CoroutineScope.() -> Any? = this as suspend CoroutineScope.() -> Any?

interface SuspendContinuation : Continuation<Any?>

/** The resume loop of BaseContinuationImpl; a resume runs on the context's dispatcher. */
abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : SuspendContinuation {
    @JvmField val i: CoroutineContext? = completion?.context

    override val context: CoroutineContext get() = i ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { Results.createFailure(it) } ?: result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        // Kotlin's BaseContinuationImpl.resumeWith runs the loop on the calling thread and leaves
        // dispatching to intercepted(); here the resume itself dispatches.
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeLoop(raw) })
        } else {
            resumeLoop(raw)
        }
    }

    private fun resumeLoop(raw: Any?) {
        var current = this
        var value = raw
        while (true) {
            val outcome = try {
                current.invokeSuspend(value)
            } catch (t: Throwable) {
                Results.createFailure(t)
            }
            if (outcome === COROUTINE_SUSPENDED) return
            val next = current.completion ?: return
            if (next is ContinuationBase) {
                current = next
                value = outcome
            } else {
                next.resumeWith(rawToResult(outcome))
                return
            }
        }
    }
}

/** kotlin SuspendLambda with create taking the completion first. */
abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<Any?>?) : ContinuationBase(completion) {
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("no create for this block")
}

/** SuspendLambda under its other renamed shape: create is p, invokeSuspend is s. */
abstract class r63(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun p(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun s(result: Any?): Any?

    final override fun invokeSuspend(result: Any?): Any? = s(result)

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = p(completion, value)
}

/** A two-argument (suspend) block: g(receiver, continuation). */
interface SuspendFunction2 : (Any?, Any?) -> Any? {
    fun g(p1: Any?, p2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)
}

/** withContext and coroutineScope on a two-argument block, also called with an explicit continuation. */
object SuspendCalls {
    suspend fun withContext(ctx: CoroutineContext, block: SuspendFunction2): Any? = kotlinx.coroutines.withContext(ctx, block.asBlock())

    @JvmName("withContextCps")
    fun withContext(ctx: CoroutineContext, block: SuspendFunction2, cont: Continuation<Any?>): Any? = cps(cont) { withContext(ctx, block) }

    suspend fun coroutineScope(block: SuspendFunction2): Any? = kotlinx.coroutines.coroutineScope(block.asBlock())

    @JvmName("coroutineScopeCps")
    fun coroutineScope(block: SuspendFunction2, cont: Continuation<Any?>): Any? = cps(cont) { coroutineScope(block) }
}

/** The observer callback of the seekable transition. */
object er1 {
    @JvmField val x: (Any?) -> Any? = { Unit }
}

/** Flow helper: emitAll of a channel. */
object ba0 {
    fun w(collector: tt0, channel: gj2, consume: Boolean, cont: Continuation<Any?>): Any? {
        // No element is emitted and the channel is only cancelled, whereas kotlinx emitAll sends
        // every element to the collector before cancelling the channel.
        if (consume) channel.e(null)
        return Unit
    }
}
