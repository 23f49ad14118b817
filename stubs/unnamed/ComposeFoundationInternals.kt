// Stand-in for Compose foundation/animation/ui internals the merged lambdas name (interactions, bring-into-view, scrolling, gestures, transitions, lazy-list state, magnifier); plain behaviour, no job reaches them.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** MutableInteractionSource. */
interface sy1 {
    fun a(interaction: Any, cont: Continuation<Any?>): Any?
}

class eg2

class b91

/** Function0. */
interface jh0 {
    fun a(): Any?
}

/** LayoutCoordinates. */
interface m32

/** The bounds provider. */
interface j7 {
    fun a(): Any?
}

/** Rect. */
data class uj2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun e(o: uj2): uj2 = uj2(maxOf(left, o.left), maxOf(top, o.top), minOf(right, o.right), minOf(bottom, o.bottom))
}

/** BringIntoView responder. */
open class yq(@JvmField val v: k50)

/** The localRect function reference. */
class wq(owner: yq, coords: m32, @JvmField val provider: j7) {
    fun a(): Any? = provider.a()
}

/** MutableVector of requests. */
class RequestVector {
    @JvmField var h: Array<Any?> = arrayOfNulls(16)
    @JvmField var j = 0

    fun a(i: Int, e: h50) {
        if (j == h.size) h = h.copyOf(j * 2)
        System.arraycopy(h, i, h, i + 1, j - i)
        h[i] = e
        j++
    }

    fun remove(e: Any?) {
        val i = h.indexOf(e)
        if (i in 0 until j) {
            System.arraycopy(h, i + 1, h, i, j - i - 1)
            h[--j] = null
        }
    }
}

class RequestQueue {
    @JvmField val a = RequestVector()
}

/** ContentInViewNode. */
open class k50 {
    @JvmField val z = RequestQueue()
    @JvmField var C = false

    open fun I0(delay: Long) {}

    companion object {
        @JvmStatic
        fun H0(node: k50, rect: uj2, a: Long, b: Long, mask: Int): Boolean = true
    }
}

/** CancellableContinuation. */
class dt(resumeMode: Int, @JvmField val delegate: Continuation<Any?>) {
    private var done = false
    private var value: Any? = null
    private var waiting = false

    fun v() {}

    fun h(result: Any?) {
        if (waiting) delegate.h(result) else {
            done = true
            value = result
        }
    }

    /**
     * The handler is dropped, so it never runs; kotlinx invokeOnCancellation runs it when the
     * continuation is cancelled.
     */
    fun x(handler: PairCaptureLambda) {}

    /**
     * A stored failure comes back as the raw failure value, whereas kotlinx
     * CancellableContinuation getResult throws the stored exception.
     */
    fun u(): Any? = if (done) value else COROUTINE_SUSPENDED.also { waiting = true }

    fun m(cause: Throwable?) = h(Results.createFailure(cause ?: CancellationException()))
}

/** A bring-into-view request. */
class h50(@JvmField val a: wq, @JvmField val b: dt)

class IndexRange(@JvmField val h: Int, @JvmField val i: Int)

object pv1 {
    fun D(from: Int, until: Int): IndexRange = IndexRange(from, until - 1)
}

/** Merged two-capture lambda: 6 = remove a request from its queue on cancellation; 29 = drag-delta collector. */
class PairCaptureLambda(@JvmField val index: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (index == 6) (a as RequestQueue).a.remove(b)
        return Unit
    }
}

/** Mutable state of a Boolean, written with setValue. */
class FlagState {
    /**
     * The value is discarded, unlike a Compose MutableState, which stores it and notifies its
     * readers.
     */
    fun setValue(value: Boolean) {}
}

/** DefaultScrollableState. */
class jd0(@JvmField val b: Any?, @JvmField val c: Any?) {
    @JvmField val d = FlagState()
}

interface qr2

class wz1

interface ls2

/** MutatorMutex.mutateWith block (runs [block] on [receiver]). */
class a02(priority: wz1, mutex: Any?, @JvmField val block: SuspendFunction2, @JvmField val receiver: Any?, completion: Continuation<Any?>?) : SuspendFunction2 {
    override fun g(p1: Any?, p2: Any?): Any? = block.g(receiver, p2)
}

/** forEachDelta. */
interface fj0 {
    fun g(collector: PairCaptureLambda, cont: Continuation<Any?>): Any?
}

/** x and y floats packed in a Long. */
class Velocity(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

        private fun x(v: Long) = Float.fromBits((v shr 32).toInt())

        private fun y(v: Long) = Float.fromBits(v.toInt())

        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** Nothing upstream consumes. */
class NestedScrollDispatcher {
    suspend fun dispatchPreFling(available: Long): Velocity = Velocity(0L)

    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity = Velocity(0L)
}

class ScrollingLogic(@JvmField val nestedScrollDispatcher: NestedScrollDispatcher) {
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null

    /**
     * No fling runs: the whole velocity comes back as left over, whereas Compose animates the
     * fling and returns only what it did not consume.
     */
    suspend fun doFlingAnimation(v: Long): Velocity = Velocity(v)
}

/** Offset box. */
class u42(packed: Long)

object du2 {
    @JvmField val d: Any? = null
}

/** Animatable<Offset>. */
class qc {
    companion object {
        @JvmStatic
        suspend fun c(t: qc, v: u42, spec: Any?) {}
    }
}

/** PressGestureScope, PointerInputChange. */
interface dg2

class fe2(@JvmField val c: Long)

/** The onPress suspend lambda. */
class qa3(@JvmField val o: Any?, @JvmField val p: Any?, @JvmField val q: Any?, completion: Continuation<Any?>?) : r63(3, completion) {
    @JvmField var m: dg2? = null
    @JvmField var n: Long = 0L

    override fun p(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = qa3(o, p, q, completion)

    override fun s(result: Any?): Any? {
        Results.throwOnFailure(result)
        return Unit
    }
}

class hc

interface oj2 {
    fun e(scope: CoroutineScope, arg: hc, cont: Continuation<Any?>): Any?
}

/** Job.join. */
interface la1 {
    fun J(cont: Continuation<Any?>): Any?
}

/** A hook run around a block. */
interface SuspendHook {
    fun b(cont: Continuation<Any?>): Any?
}

class m93(@JvmField val y: SuspendHook?, @JvmField val z: SuspendHook?)

interface g93 {
    fun a(owner: m93, cont: Continuation<Any?>): Any?
}

class el2 {
    @JvmField var h: Any? = null
}

/** Deferred.await. */
interface pe2 {
    fun a(cont: Continuation<Any?>): Any?
}

/** Mutex. */
interface d02 {
    fun b(owner: Any?)
}

/**
 * No lock state is kept, so no caller ever waits, whereas a kotlinx Mutex suspends a second lock
 * call until unlock.
 */
class f02 : d02 {
    fun e(cont: Continuation<Any?>): Any? = Unit

    override fun b(owner: Any?) {}
}

class p02

/** TransitionState. */
abstract class on

class ReadObserver {
    fun d(scope: Any?, onChanged: Any?, block: Any?) {}
}

class StateBox(private val v: Any?) {
    fun getValue(): Any? = v
}

/** SeekableTransitionState. */
class ft2(@JvmField val b: StateBox) : on() {
    @JvmField var h: ReadObserver? = null
    @JvmField var g: Any? = null
    @JvmField val k = f02()
    @JvmField var d: Any? = null
    @JvmField var j: Continuation<Any?>? = null

    fun s1(fraction: Float, target: Any?, cont: Continuation<Any?>): Any? = Unit

    companion object {
        @JvmStatic
        suspend fun m1(o: ft2) {}
    }
}

/** PointerEventHandlerCoroutine. */
class w63 {
    @JvmField var j: Continuation<Any?>? = null
}

class ae2(timeMillis: Long) : CancellationException("timeout $timeMillis ms")

/** Holders of a flow to collect (v.a). */
class FlowRef(@JvmField val a: Any?)

class ib0(@JvmField val v: FlowRef)

class pd3(@JvmField val v: FlowRef)

object vx2 {
    suspend fun j(flow: Any?, collector: Any?) {}
}

class RefsCollector(a: Ref.ObjectRef<Any?>, b: Ref.ObjectRef<Any?>, c: Ref.ObjectRef<Any?>, owner: ib0, index: Int)

class RefCollector(index: Int, ref: Ref.ObjectRef<Any?>, owner: pd3)

class jv0

object q91 {
    suspend fun i(t: jv0, x: Any?) {}
}

class ee

class r71(@JvmField val j: Any?)

object kn1 {
    fun R(damping: Float, stiffness: Float, threshold: Float, mask: Int): Any? = null
}

class AnimationCallback(index: Int)

object st1 {
    suspend fun f(t: ee, target: Float, spec: Any?, block: AnimationCallback) {}
}

/** LazyList/GridState parts. */
class ScrollPosition(@JvmField val b: Any?, @JvmField val c: Any?) {
    @JvmField var d: Any? = null

    fun b(index: Int, offset: Int) {
        (b as MutableIntState).setIntValue(index)
        (c as MutableIntState).setIntValue(offset)
    }
}

class ItemAnimatorRef {
    @JvmField var b: Any? = null

    fun c() {}
}

class Remeasurement {
    fun k() {}
}

class xe1(@JvmField val e: ScrollPosition, @JvmField val n: ItemAnimatorRef, @JvmField val k: Remeasurement?)

/** MagnifierNode. */
class DrawSignal {
    suspend fun i() {}
}

class MagnifierRef(@JvmField val h: Any?)

class tk1(@JvmField val F: DrawSignal?, @JvmField val A: MagnifierRef?)

class gx1(@JvmField val g: Any?)

class ChannelBlock(a: Any?, completion: Continuation<Any?>?, index: Int) : SuspendFunction2 {
    override fun g(p1: Any?, p2: Any?): Any? = Unit
}

class v80

interface vy0 {
    suspend fun b()
}

/** SuspendingPointerInputModifierNodeImpl. */
abstract class x63 : PointerInputScope {
    abstract val x: PointerInputEventHandler
}

/** ReceiveChannel. */
interface gj2 {
    fun e(cause: CancellationException?)
}

/** BufferedChannel: plain, always empty. */
class nr : gj2 {
    override fun e(cause: CancellationException?) {}
}

/** Its iterator. */
class mr(ch: nr) {
    fun b(cont: Continuation<Any?>): Any? = false

    fun c(): Any? = null
}

/** ChannelFlow. */
class wu {
    /**
     * Gives an empty channel without launching a producer, while kotlinx ChannelFlow.produceImpl
     * launches one that collects the upstream flow into the channel.
     */
    fun g(scope: CoroutineScope): gj2 = nr()
}
