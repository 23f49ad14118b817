// Stand-in for the kotlin/kotlinx coroutine internals under their renamed names (continuation loop, suspend lambdas, Unit/marker holders, withContext, coroutineScope, delay, isActive), handing on to kotlinx.coroutines.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

typealias e60 = Continuation<Any?>
typealias n70 = CoroutineContext
typealias x70 = CoroutineScope
typealias cl2 = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** resumeWith taking the raw value (a failure made by mp1.e resumes with that exception). */
fun e60.h(result: Any?) = resumeWith(rawToResult(result))

fun x70.j(): CoroutineContext = coroutineContext

internal fun rawToResult(raw: Any?): Result<Any?> =
    try {
        mp1.r(raw)
        Result.success(raw)
    } catch (t: Throwable) {
        Result.failure(t)
    }

/** Runs a suspend block as a CPS call against [cont] (value or COROUTINE_SUSPENDED). */
fun cps(cont: e60, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(cont)

@Suppress("UNCHECKED_CAST")
fun zy0.asBlock(): suspend CoroutineScope.() -> Any? = this as suspend CoroutineScope.() -> Any?

interface SuspendContinuation : Continuation<Any?>

/** The resume loop of BaseContinuationImpl; a resume runs on the context's dispatcher. */
abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : SuspendContinuation {
    @JvmField val i: CoroutineContext? = completion?.context

    override val context: CoroutineContext get() = i ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { mp1.e(it) } ?: result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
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
                mp1.e(t)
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
abstract class r63(arity: Int, completion: e60?) : SuspendLambda(arity, completion) {
    abstract fun p(completion: e60, value: Any?): e60

    abstract fun s(result: Any?): Any?

    final override fun invokeSuspend(result: Any?): Any? = s(result)

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = p(completion, value)
}

/** A two-argument (suspend) block: g(receiver, continuation). */
interface zy0 : (Any?, Any?) -> Any? {
    fun g(p1: Any?, p2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)
}

object gj3 {
    @JvmField val a: Any = Unit
}

object y70 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object in0 {
    @JvmField val h: CoroutineContext = EmptyCoroutineContext
}

object hc0 {
    @JvmField val j: CoroutineContext = Dispatchers.IO
}

/** withContext. */
object e92 {
    suspend fun V(ctx: n70, block: zy0): Any? = withContext(ctx, block.asBlock())

    @JvmName("withContextCps")
    fun V(ctx: n70, block: zy0, cont: e60): Any? = cps(cont) { V(ctx, block) }
}

/** coroutineScope (+ the observer callback of the seekable transition). */
object er1 {
    @JvmField val x: (Any?) -> Any? = { gj3.a }

    suspend fun E(block: zy0): Any? = coroutineScope(block.asBlock())

    @JvmName("coroutineScopeCps")
    fun E(block: zy0, cont: e60): Any? = cps(cont) { E(block) }
}

/** Job and flow helpers: isActive of a context, emitAll of a channel. */
object ba0 {
    fun P(ctx: n70): Boolean = ctx.isActive

    fun w(collector: tt0, channel: gj2, consume: Boolean, cont: e60): Any? {
        if (consume) channel.e(null)
        return gj3.a
    }
}

/** delay. */
object wm {
    suspend fun p(ms: Long) = delay(ms)
}

/** intercepted(): continuations here dispatch themselves on resume. */
object f8 {
    fun z(c: e60): e60 = c
}
