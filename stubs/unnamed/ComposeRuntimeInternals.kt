// Stand-in for Compose runtime internals (snapshot state records, state interfaces, snapshotFlow/produceState plumbing, the frame clock), handing on to androidx.compose.runtime where it does the work.
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiFrameClock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/** StateRecord. */
abstract class i33 {
    @JvmField var b: i33? = null
}

/** LongStateStateRecord. */
class e03(id: Long, @JvmField var c: Long) : i33()

/** StateObjectImpl. */
abstract class h33 {
    abstract fun a(): i33

    open fun b(previous: i33, current: i33, applied: i33): i33? = null

    abstract fun c(value: i33)
}

/** SnapshotMutationPolicy. */
interface h03

/** SnapshotMutableState (policy). */
interface f03 {
    fun d(): h03
}

/** State. */
interface u23 {
    val value: Any?
}

/** MutableState. */
interface qz1 {
    val value: Any?
}

fun qz1.getValue(): Any? = value

object fl2 {
    @JvmField val q: h03 = object : h03 {}
}

/** A snapshot: g() is its id. */
open class SnapshotRef(private val id: Long) {
    /** The modified set of the global snapshot. */
    @JvmField var h: ModifiedSet? = null

    fun g(): Long = id
}

class ModifiedSet {
    fun h(): Boolean = false
}

/** GlobalSnapshot. */
class l01 : SnapshotRef(1)

/** Snapshot statics: one global snapshot; records are read and written in place. */
object b03 {
    @JvmField val c = Any()
    @JvmField val j: SnapshotRef = l01()

    fun j(): SnapshotRef = j

    fun a() {}

    fun h(r: i33): i33 = r

    fun t(r: i33, state: h33): i33 = r

    fun o(r: i33, state: h33, snapshot: SnapshotRef, candidate: i33): i33 = r

    fun n(snapshot: SnapshotRef, state: h33) {}
}

/** GlobalSnapshotManager. */
object m01 {
    @JvmField val b = AtomicBoolean(false)
}

/** MutableIntState. */
class g92(private var v: Int = 0) {
    fun g(): Int = v

    fun h(value: Int) {
        v = value
    }
}

/** MutableFloatState. */
interface f92 {
    fun g(): Float
}

interface rg3

interface rg2

/** Flow. */
interface rt0 {
    fun a(c: tt0, cont: e60): Any?
}

/** FlowCollector. */
interface tt0

/** snapshotFlow's body. */
class w9(reader: Any?, completion: e60?)

/** SafeFlow. */
class hp2(block: w9) : rt0 {
    override fun a(c: tt0, cont: e60): Any? = gj3.a
}

class SnapshotReadLambda(index: Int, state: rg3)

class StateValueLambda(state: u23, index: Int)

class FlowCollectorLambda(scope: rg2, state: rg3, target: qz1, index: Int) : tt0

class ProducerCollectorLambda(producer: rg2, index: Int) : tt0

class ScopedCollectorLambda(index: Int, anim: qc, scope: x70) : tt0

class IndexedSuspendLambda(@JvmField val source: rt0, @JvmField val producer: rg2, completion: e60?, index: Int) : zy0 {
    override fun g(p1: Any?, p2: Any?): Any? = source.a(ProducerCollectorLambda(producer, 0), p2 as e60)
}

/** The frame clock of a context (the composition's, else one on the thread's Choreographer). */
object ln1 {
    fun t(ctx: CoroutineContext): FrameClock =
        FrameClock(ctx[MonotonicFrameClock] ?: AndroidUiFrameClock(Choreographer.getInstance()))
}

class FrameClock(private val clock: MonotonicFrameClock) {
    suspend fun a(onFrame: (Long) -> Any?): Any? = clock.withFrameNanos(onFrame)

    fun a(cont: e60, onFrame: (Long) -> Any?): Any? = cps(cont) { a(onFrame) }
}

/** No-op frame callback (index 19). */
class FrameCallback(index: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = gj3.a
}

/** The same no-op frame callback under its other name. */
typealias FrameCallbackLambda = FrameCallback

/** withFrameMillis adapter: hands the frame time in ms to [inner]. */
class CallbackAdapter(@JvmField val inner: (Long) -> Any?, index: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = inner(frameTimeNanos / 1_000_000L)
}
